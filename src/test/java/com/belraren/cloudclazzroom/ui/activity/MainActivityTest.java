package com.belraren.cloudclazzroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.ui.fragment.Journal2Fragment;
import com.belraren.cloudclazzroom.ui.fragment.SelectionFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Exercises MainActivity from a freshly set up activity in each test. The bottom tabs switch
 * between the journals and selection fragments and show or hide the toolbar, and drawer items open
 * screens or clear the cache. A feedback result shows thanks, and back must be pressed twice
 * within two seconds to leave.
 */
public class MainActivityTest extends AppTest {

    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first added fragment of that type, or null when none is attached.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private void tapTab(int position) {
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(position).performClick();
        // Runs the fragment transaction posted by the tab click before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity openFromDrawer(int itemId, Class<? extends Activity> screen) {
        // Fires the drawer item as the menu would, then builds the screen from the intent that
        // MainActivity started.
        main.navView.getMenu().performIdentifierAction(itemId, 0);
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // one.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tabTapSwitchesFragmentAndToolbar() {
        tapTab(1);
        assertTrue(fragment(Journal2Fragment.class).isHidden());
        assertFalse(fragment(SelectionFragment.class).isHidden());
        // The selection tab shows the main toolbar; the journals tab hides it.
        assertEquals(View.VISIBLE, main.toolbar.getVisibility());

        tapTab(0);
        assertFalse(fragment(Journal2Fragment.class).isHidden());
        assertTrue(fragment(SelectionFragment.class).isHidden());
        assertEquals(View.GONE, main.toolbar.getVisibility());
    }

    @Test
    public void aboutUsAndAgreementOpenFromDrawerAndCloseByBackArrow() {
        Activity about = openFromDrawer(R.id.nav_about_us, AboutUsActivity.class);
        tapBackArrow(((BaseActivity) about).toolbar);
        assertTrue(about.isFinishing());

        Activity agreement = openFromDrawer(R.id.nav_agreement, AgreementActivity.class);
        tapBackArrow(((BaseActivity) agreement).toolbar);
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void feedbackSentShowsThanks() {
        main.navView.getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        ShadowActivity.IntentForResult feedback = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FeedbackActivity.class.getName(), feedback.intent.getComponent().getClassName());

        // Delivers RESULT_OK for the feedback request, the code FeedbackActivity sets after status
        // 200.
        shadowOf(main).receiveResult(feedback.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.feedback_success), snackbarText(main));
    }

    @Test
    public void clearCacheEmptiesCacheDirAndShowsClearedSize() throws Exception {
        // The file sits in a subfolder, so the clear has to recurse and not only remove top-level
        // files.
        File junk = new File(main.getCacheDir(), "images/junk.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }

        // The TestScheduler takes the place of Schedulers.io, so the test decides when the
        // clearing work runs.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            main.navView.getMenu().performIdentifierAction(R.id.nav_ram_clean, 0);
            // Nothing is cleared on the main thread: it waits for the io scheduler.
            assertTrue(junk.exists());
            // Runs the queued clearing work here; waitUntil then idles the main looper until the
            // snackbar appears.
            io.triggerActions();
        } finally {
            // Reset in finally so the hook cannot leak into later tests when an assertion fails.
            RxJavaHooks.reset();
        }
        waitUntil(() -> snackbarText(main) != null);
        // The cache directory stays but is empty, because images/ itself is removed too.
        assertEquals(0, main.getCacheDir().list().length);
        // Reports the size measured before clearing, the 2048 bytes written above, formatted by
        // Formatter.
        assertEquals("已清理缓存" + Formatter.formatFileSize(main, 2048), snackbarText(main));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.leave_app), snackbarText(main));
        assertFalse(main.isFinishing());

        // 2.1 s passes the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Two presses within the window finish the activity.
        assertTrue(main.isFinishing());
    }
}
