/*
 * Connects the tab bar to MainActivity; the position the tab layout reports goes straight to
 * switchFragment with no range check here.
 */
package com.belraren.cloudclazzroom.ui.activity;

/**
 * onTabSelect(position) switches MainActivity to that page. onTabReselect(position) does nothing.
 */
class MainTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {

  final MainActivity mainActivity;

  MainTabSelectListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void onTabSelect(int position) {
    mainActivity.switchFragment(position);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
