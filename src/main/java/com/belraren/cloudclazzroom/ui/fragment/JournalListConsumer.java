/*
 * RxJava success callback for the horizontal list request; it hands each mapped list to
 * showJournals on the thread chosen by observeOn, the main thread in loadData.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

import rx.functions.Action1;

final class JournalListConsumer implements Action1<List<Journal>> {
  private final JournalFragment fragment;

  private JournalListConsumer(JournalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(List<Journal> journals) {
    // null reaches showJournals, which ignores it.
    fragment.showJournals(journals);
  }

  public static Action1<List<Journal>> create(JournalFragment fragment) {
    return new JournalListConsumer(fragment);
  }
}
