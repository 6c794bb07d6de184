package com.belraren.cloudclazzroom.ui.fragment;

final class Journal2ErrorConsumer implements rx.functions.Action1 {
  private final Journal2Fragment fragment;

  private Journal2ErrorConsumer(Journal2Fragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void call(Object error) {
    // A value that is not a Throwable fails this cast with ClassCastException.
    fragment.showError((Throwable) error);
  }

  public static rx.functions.Action1 create(Journal2Fragment fragment) {
    return new Journal2ErrorConsumer(fragment);
  }
}
