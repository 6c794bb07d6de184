package com.belraren.cloudclazzroom.ui.activity;

/**
 * Casts each value to Boolean for MainActivity.showCacheCleared. A value of another type throws
 * ClassCastException.
 */
final class MainBooleanConsumer implements rx.b.b {
  private final MainActivity mainActivity;

  private MainBooleanConsumer(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void a(Object o) {
    mainActivity.showCacheCleared((Boolean) o);
  }

  public static rx.b.b create(MainActivity mainActivity) {
    return new MainBooleanConsumer(mainActivity);
  }
}
