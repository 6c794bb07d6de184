/*
 * Runnable that calls SplashActivity.goToNextPage each time it runs; instances come only from
 * create, since the constructor is private.
 */
package com.belraren.cloudclazzroom.ui.activity;

final class SplashRunnable implements Runnable {
  private final SplashActivity splashActivity;

  private SplashRunnable(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  @Override
  public void run() {
    splashActivity.goToNextPage();
  }

  public static Runnable create(SplashActivity splashActivity) {
    return new SplashRunnable(splashActivity);
  }
}
