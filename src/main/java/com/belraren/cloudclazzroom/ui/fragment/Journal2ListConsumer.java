package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

import rx.functions.Action1;

final class Journal2ListConsumer implements Action1<List<Journal>> {
  private final Journal2Fragment fragment;

  private Journal2ListConsumer(Journal2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(List<Journal> journals) {
    // null passes through to showJournals.
    fragment.showJournals(journals);
  }

  public static Action1<List<Journal>> create(Journal2Fragment fragment) {
    return new Journal2ListConsumer(fragment);
  }
}
