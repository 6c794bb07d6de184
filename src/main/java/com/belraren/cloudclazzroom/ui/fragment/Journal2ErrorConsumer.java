/*
 * RxJava error callback for the pager fragment's request; each failure goes to showError, which
 * prints it and shows a network error text.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import rx.functions.Action1;

final class Journal2ErrorConsumer implements Action1<Throwable> {
  private final Journal2Fragment fragment;

  private Journal2ErrorConsumer(Journal2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable error) {
    fragment.showError(error);
  }

  public static Action1<Throwable> create(Journal2Fragment fragment) {
    return new Journal2ErrorConsumer(fragment);
  }
}
