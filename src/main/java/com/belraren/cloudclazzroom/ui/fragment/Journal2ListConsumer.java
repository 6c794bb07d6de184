package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

final class Journal2ListConsumer implements rx.functions.Action1 {
  private final Journal2Fragment fragment;

  private Journal2ListConsumer(Journal2Fragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void call(Object result) {
    // The cast is unchecked. A value that is not a List throws ClassCastException, and null passes
    // through to showJournals.
    fragment.showJournals((List<Journal>) result);
  }

  public static rx.functions.Action1 create(Journal2Fragment fragment) {
    return new Journal2ListConsumer(fragment);
  }
}
