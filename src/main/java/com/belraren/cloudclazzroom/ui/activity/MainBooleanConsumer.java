package com.belraren.cloudclazzroom.ui.activity;

/**
 * Casts each value to Boolean for MainActivity.showCacheCleared. A value of another type throws
 * ClassCastException.
 */
final class MainBooleanConsumer implements rx.functions.Action1 {
  private final MainActivity mainActivity;

  private MainBooleanConsumer(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void call(Object o) {
    mainActivity.showCacheCleared((Boolean) o);
  }

  public static rx.functions.Action1 create(MainActivity mainActivity) {
    return new MainBooleanConsumer(mainActivity);
  }
}
