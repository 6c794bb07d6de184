/*
 * Shows a three-page guide banner from the activity_guide layout. onCreate sets the layout and
 * finds the banner before the skip button and the images are configured, since both of those steps
 * call into the banner. The enter button is handed to a GuideFinishListener built from this
 * activity, and each resume sets the banner background to white.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belraren.cloudclazzroom.R;

public class GuideActivity extends AppCompatActivity {

    private BGABanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initSkipButton();
        initBannerData();
    }

    private void initContentView() {
        setContentView(R.layout.activity_guide);
        banner = findViewById(R.id.banner_guide_background);
    }

    private void initSkipButton() {
        banner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new GuideFinishListener(this));
    }

    private void initBannerData() {
        banner.setData(new int[]{R.drawable.guide1,R.drawable.guide2,R.drawable.guide3});
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.setBackgroundResource(android.R.color.white);
    }
}
