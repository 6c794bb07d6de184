/*
 * Click listener for a journal page's more button that calls openDetail, which starts the detail
 * activity with that page's journal.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.view.View;

final class JournalPageClickListener implements View.OnClickListener {
  private final JournalPageFragment fragment;

  private JournalPageClickListener(JournalPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openDetail(view);
  }

  public static View.OnClickListener create(JournalPageFragment fragment) {
    return new JournalPageClickListener(fragment);
  }
}
