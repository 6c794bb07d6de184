package com.belraren.cloudclazzroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Covers first launch and the guide. The splash screen opens the guide until is_user_guide_showed
 * is true, and the guide's enter button sets that flag and opens MainActivity.
 */
public class LaunchTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Two seconds is longer than the 1.5 s splash delay, so the posted runnable has run and
        // the splash has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void launcherOpensGuideFirstThenMainScreen() {
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        // commit() writes synchronously, so the second launch reads true.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_user_guide_showed", true).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void guideEnterStoresFlagAndOpensMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide_enter).performClick();
        // Stored on enter, so later launches skip the guide.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_user_guide_showed", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
