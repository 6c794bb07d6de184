/*
 * Forwards every click on the view it is attached to into AboutUsActivity.onNavigationClick,
 * passing the clicked view along unchanged.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;

final class AboutUsClickListener implements View.OnClickListener {
  private final AboutUsActivity aboutUsActivity;

  private AboutUsClickListener(AboutUsActivity aboutUsActivity) {
    this.aboutUsActivity = aboutUsActivity;
  }

  @Override
  public void onClick(View view) {
    aboutUsActivity.onNavigationClick(view);
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(AboutUsActivity aboutUsActivity) {
    return new AboutUsClickListener(aboutUsActivity);
  }
}
