package com.belraren.cloudclazzroom.ui.fragment;

final class ErrorPrintConsumer implements rx.functions.Action1 {
  /**
   * A single shared instance. It holds no state, so every subscriber can reuse it.
   */
  private static final ErrorPrintConsumer instance = new ErrorPrintConsumer();

  private ErrorPrintConsumer() {
    super();
  }

  @Override
  public void call(Object error) {
    ((Throwable) error).printStackTrace();
  }

  public static rx.functions.Action1 getInstance() {
    return instance;
  }
}
