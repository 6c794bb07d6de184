package com.belraren.cloudclazzroom.ui.activity;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belraren.cloudclazzroom.utils.PreferenceUtils;

class GuideFinishListener implements BGABanner.d {

  final GuideActivity guideActivity;

  GuideFinishListener(GuideActivity guideActivity) {
    this.guideActivity = guideActivity;
  }

  @Override
  public void a() {
    // The flag is stored before MainActivity opens. The guide then finishes, so back does not
    // return to it.
    PreferenceUtils.putBoolean(guideActivity, "is_user_guide_showed", true);
    guideActivity.startActivity(new Intent(guideActivity, MainActivity.class));
    guideActivity.finish();
  }
}
