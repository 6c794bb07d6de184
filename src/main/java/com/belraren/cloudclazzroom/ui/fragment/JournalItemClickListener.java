/*
 * Adapter item click listener for the horizontal journal list; it passes the clicked view and its
 * position to onItemClick, which toggles the toolbar.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.view.View;

import com.belraren.cloudclazzroom.adapter.CleverAdapter;

final class JournalItemClickListener implements CleverAdapter.OnItemClickListener2 {
  private final JournalFragment fragment;

  private JournalItemClickListener(JournalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    fragment.onItemClick(view, position);
  }

  public static CleverAdapter.OnItemClickListener2 create(JournalFragment fragment) {
    return new JournalItemClickListener(fragment);
  }
}
