package com.belraren.cloudclazzroom.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.activity.JournalDetailActivity;
import com.belraren.cloudclazzroom.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the journals tab through MainActivity against getlistperiodical.do. A failed or empty
 * reply shows tap-to-retry text, and a good reply gives one ViewPager page per journal. A page tap
 * toggles the main toolbar, more opens JournalDetailActivity, and the pages survive recreation.
 * The two-journal reply is routed before each test, and a test may route another before it starts
 * the activity.
 */
public class JournalsTest extends AppTest {

    private static final String PATH = "/yunketang/periodical/getlistperiodical.do";
    /**
     * Two journals: 春 has content and both dates, while 秋 has no content and only a solar date.
     */
    private static final String JOURNALS = "{\"status\":\"200\",\"data\":["
            + "{\"title\":\"春\",\"author\":\"朱自清\",\"abstraction\":\"盼望着\",\"content\":\"盼望着，盼望着，东风来了。\","
            + "\"solarCalendar\":\"3月21日\",\"lunarCalendar\":\"二月初三\"},"
            + "{\"title\":\"秋\",\"author\":\"郁达夫\",\"abstraction\":\"秋天\",\"solarCalendar\":\"9月23日\"}]}";

    private MainActivity main;

    @Before
    public void routeJournals() {
        // Routed before each test so the first request of MainActivity finds it; a test may
        // replace it.
        route(PATH, 200, JOURNALS);
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends Fragment> T fragment(Class<T> type, String title) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A null title matches any fragment of the type; otherwise the fragment's view must
            // hold a title TextView whose text equals it.
            if (type.isInstance(fragment) && (title == null
                    || title.equals(((TextView) fragment.getView().findViewById(R.id.title)).getText().toString()))) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void journalsTabShowsOnePagePerJournalOrTapToRetryText() throws Exception {
        // Replaces the @Before route, so the first load fails.
        route(PATH, 500, "");
        startMain();
        View empty = fragment(Journal2Fragment.class, null).getView().findViewById(R.id.empty);
        TextView text = empty.findViewById(R.id.content);
        // The retry text appears only once the failed response has been handled.
        waitUntil(() -> text.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.network_error_onclick), text.getText().toString());

        route(PATH, 200, "{\"status\":\"200\",\"data\":[]}");
        // Tapping the empty view sends the request again.
        empty.performClick();
        // An empty data list shows a different text from a network failure.
        waitUntil(() -> main.getString(R.string.network_error_no_data_onclick).equals(text.getText().toString()));

        route(PATH, 200, JOURNALS);
        empty.performClick();
        ViewPager pager = main.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        // One page per journal, so 2 for the two in JOURNALS.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Once pages exist, the empty view is hidden and the pager shown.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void journalPageTapTogglesToolbarAndMoreOpensDetail() throws Exception {
        startMain();
        // Pages are added only after the response, so this polls until the page for 春 exists.
        waitUntil(() -> fragment(JournalPageFragment.class, "春") != null);
        View page = fragment(JournalPageFragment.class, "春").getView();

        // Each tap on the page flips the toolbar: gone after the first, visible again after the
        // second.
        page.performClick();
        assertEquals(View.GONE, main.toolbar.getVisibility());
        page.performClick();
        assertEquals(View.VISIBLE, main.toolbar.getVisibility());

        page.findViewById(R.id.more).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(JournalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The journal travels under "entity" as a Serializable extra.
        assertEquals("春", ((Journal) detail.getSerializableExtra("entity")).getTitle());
    }

    @Test
    public void journalDetailShowsJournalAndTitleOnlyWhenCollapsed() throws Exception {
        startMain();
        waitUntil(() -> fragment(JournalPageFragment.class, "春") != null);
        fragment(JournalPageFragment.class, "春").getView().findViewById(R.id.more).performClick();
        JournalDetailActivity detail = Robolectric.buildActivity(JournalDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("春", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("盼望着，盼望着，东风来了。", ((TextView) detail.findViewById(R.id.content)).getText().toString());

        AppBarLayout bar = detail.findViewById(R.id.app_bar);
        CollapsingToolbarLayout toolbarLayout = detail.findViewById(R.id.toolbar_layout);
        // Collapses without animation, then idles so the offset listener can set the title.
        bar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("春", toolbarLayout.getTitle().toString());
        bar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The title is shown only while collapsed; when expanded it is empty.
        assertEquals("", toolbarLayout.getTitle().toString());
    }

    @Test
    public void journalListShowsOneJournalAtATimeAndRowTapTogglesToolbar() throws Exception {
        startMain();
        JournalFragment journals = new JournalFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, journals).commitNow();
        RecyclerView list = journals.getView().findViewById(R.id.recyclerview);
        // Waits for both journals in the adapter and for at least one laid-out row.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        View row = list.getChildAt(0);
        assertEquals("春", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Each row is as wide as the list, so only one journal is in view at a time.
        assertEquals(list.getWidth(), row.getWidth());
        row.performClick();
        assertEquals(View.GONE, main.toolbar.getVisibility());

        // The row is reused for a journal without content: its more button goes.
        assertEquals(View.VISIBLE, row.findViewById(R.id.more).getVisibility());
        // Rebinds the same holder with 秋, which has no content.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals(View.GONE, row.findViewById(R.id.more).getVisibility());
    }

    @Test
    public void journalPagesComeBackWhenMainIsRecreated() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        waitUntil(() -> fragment(JournalPageFragment.class, "春") != null);
        // recreate() destroys the activity and builds a new one, which restores its fragments from
        // saved state.
        main = controller.recreate().get();
        ViewGroup container = main.findViewById(R.id.container);
        waitUntil(() -> fragment(JournalPageFragment.class, "春") != null);
        // Exactly one child, so restoring does not leave a second pager beside the first.
        assertEquals(1, container.getChildCount());
        // Two page views in the pager, one for each journal.
        assertEquals(2, ((ViewGroup) container.findViewById(R.id.viewpager)).getChildCount());
        fragment(JournalPageFragment.class, "春").getView().findViewById(R.id.more).performClick();
        // The restored page opens the detail through the new activity, not the destroyed one.
        assertEquals("春", ((Journal) shadowOf(main).getNextStartedActivity().getSerializableExtra("entity")).getTitle());
    }
}
