/*
 * Relays app bar scroll offsets to JournalDetailActivity together with the Journal captured at
 * creation, so the activity's handler gets the entry without looking it up; instances come only
 * from create.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.support.design.widget.AppBarLayout;

import com.belraren.cloudclazzroom.model.entity.Journal;

final class JournalDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  private final JournalDetailActivity activity;
  private final Journal journal;

  private JournalDetailOffsetListener(JournalDetailActivity activity, Journal journal) {
    this.activity = activity;
    this.journal = journal;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // The offset is passed as AppBarLayout reports it: zero when fully expanded and negative as
    // the bar collapses.
    activity.onOffsetChanged(journal, appBarLayout, verticalOffset);
  }

  public static AppBarLayout.OnOffsetChangedListener create(JournalDetailActivity activity, Journal journal) {
    return new JournalDetailOffsetListener(activity, journal);
  }
}
