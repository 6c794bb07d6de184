package com.belraren.cloudclazzroom.ui.fragment;

final class ErrorPrintConsumer implements rx.b.b {
  /**
   * A single shared instance. It holds no state, so every subscriber can reuse it.
   */
  private static final ErrorPrintConsumer instance = new ErrorPrintConsumer();

  private ErrorPrintConsumer() {
    super();
  }

  @Override
  public void a(Object error) {
    ((Throwable) error).printStackTrace();
  }

  public static rx.b.b getInstance() {
    return instance;
  }
}
