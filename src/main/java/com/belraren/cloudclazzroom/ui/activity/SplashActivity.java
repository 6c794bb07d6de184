package com.belraren.cloudclazzroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.PreferenceHelper;

/**
 * 启动页：shows briefly, then opens the guide until it has been seen, and the main screen after.
 */
public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(SplashRunnable.create(this), SPLASH_DELAY);
    }

    void goToNextPage() {
        // GuideFinishListener stores this flag when the guide is left.
        boolean guideShowed = PreferenceHelper.getBoolean(this, "is_user_guide_showed", false);
        startActivity(new Intent(this, guideShowed ? MainActivity.class : GuideActivity.class));
        finish();
    }
}
