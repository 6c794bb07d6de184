package com.belraren.cloudclazzroom.ui.fragment;

import android.view.View;

/**
 * Routes taps on the whole page to onPageClick, which toggles the toolbar.
 */
final class JournalPageRootClickListener implements View.OnClickListener {
  private final JournalPageFragment fragment;

  private JournalPageRootClickListener(JournalPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onPageClick(view);
  }

  public static View.OnClickListener create(JournalPageFragment fragment) {
    return new JournalPageRootClickListener(fragment);
  }
}
