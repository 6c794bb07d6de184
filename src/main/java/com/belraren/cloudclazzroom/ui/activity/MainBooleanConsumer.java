/*
 * RxJava 1 callback for a Boolean stream; create is the only way to build one, and each value,
 * null included, goes unchanged to the activity.
 */
package com.belraren.cloudclazzroom.ui.activity;

import rx.functions.Action1;

/**
 * Passes each Boolean to MainActivity.showCacheCleared.
 */
final class MainBooleanConsumer implements Action1<Boolean> {
  private final MainActivity mainActivity;

  private MainBooleanConsumer(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void call(Boolean result) {
    mainActivity.showCacheCleared(result);
  }

  public static Action1<Boolean> create(MainActivity mainActivity) {
    return new MainBooleanConsumer(mainActivity);
  }
}
