/*
 * Clears MainActivity's exitPending flag each time it runs, resetting the pending exit state.
 */
package com.belraren.cloudclazzroom.ui.activity;

class MainResetRunnable implements Runnable {

  final MainActivity mainActivity;

  MainResetRunnable(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void run() {
    mainActivity.exitPending = false;
  }
}
