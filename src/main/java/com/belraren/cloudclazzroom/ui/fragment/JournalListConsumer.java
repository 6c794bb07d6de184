package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

final class JournalListConsumer implements rx.functions.Action1 {
  private final JournalFragment fragment;

  private JournalListConsumer(JournalFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void call(Object result) {
    // The cast is unchecked. A value that is not a List throws, and null reaches showJournals,
    // which ignores it.
    fragment.showJournals((List<Journal>) result);
  }

  public static rx.functions.Action1 create(JournalFragment fragment) {
    return new JournalListConsumer(fragment);
  }
}
