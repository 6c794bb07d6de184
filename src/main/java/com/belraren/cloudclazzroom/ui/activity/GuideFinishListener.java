/*
 * Ends the guide banner: when the user taps enter or skip, it records that the guide was shown,
 * opens MainActivity and closes the guide screen.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belraren.cloudclazzroom.util.PreferenceHelper;

class GuideFinishListener implements BGABanner.GuideDelegate {

  final GuideActivity guideActivity;

  GuideFinishListener(GuideActivity guideActivity) {
    this.guideActivity = guideActivity;
  }

  @Override
  public void onClickEnterOrSkip() {
    // Written before navigating so the flag is stored even though the activity finishes right
    // after.
    PreferenceHelper.putBoolean(guideActivity, "is_user_guide_showed", true);
    guideActivity.startActivity(new Intent(guideActivity, MainActivity.class));
    guideActivity.finish();
  }
}
