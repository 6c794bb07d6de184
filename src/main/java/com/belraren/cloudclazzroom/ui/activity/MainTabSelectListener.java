package com.belraren.cloudclazzroom.ui.activity;

/**
 * a(position) switches MainActivity to that page. b(position) does nothing.
 */
class MainTabSelectListener implements com.flyco.tablayout.a.b {

  final MainActivity mainActivity;

  MainTabSelectListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void a(int position) {
    mainActivity.switchPage(position);
  }

  @Override
  public void b(int position) {

  }
}
