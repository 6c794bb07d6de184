/*
 * Stateless RxJava error callback that prints the stack trace of each error it gets; one shared
 * instance serves all subscribers.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import rx.functions.Action1;

final class ErrorPrintConsumer implements Action1<Throwable> {
  private static final ErrorPrintConsumer instance = new ErrorPrintConsumer();

  private ErrorPrintConsumer() {
  }

  @Override
  public void call(Throwable error) {
    error.printStackTrace();
  }

  public static Action1<Throwable> getInstance() {
    return instance;
  }
}
