/*
 * Forwards every click on the view it is attached to into JournalDetailActivity.onNavigationClick,
 * passing the clicked view along unchanged.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;

final class JournalDetailClickListener implements View.OnClickListener {
  private final JournalDetailActivity journalDetailActivity;

  private JournalDetailClickListener(JournalDetailActivity journalDetailActivity) {
    this.journalDetailActivity = journalDetailActivity;
  }

  @Override
  public void onClick(View view) {
    journalDetailActivity.onNavigationClick(view);
  }

  /**
   * The only way to build one, since the constructor is private and takes just the activity.
   */
  public static View.OnClickListener create(JournalDetailActivity journalDetailActivity) {
    return new JournalDetailClickListener(journalDetailActivity);
  }
}
