/*
 * Robolectric tests for the selections tab of MainActivity. Each test first registers canned
 * replies with route for the paged list request, keyed by the index of the first wanted item. It
 * then opens the tab and drives the list through the fragment, the RecyclerView and its
 * BaseQuickAdapter. Paging is triggered by scrolling to the load-more footer, whose binding asks
 * for the next page. Results are read back from the adapter's data, the latest toast and
 * requestsTo counts.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.model.entity.Selection;
import com.belraren.cloudclazzroom.ui.activity.MainActivity;
import com.belraren.cloudclazzroom.ui.activity.SelectionDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SelectionsTest extends AppTest {

    /**
     * The index query parameter equals the number of items already loaded: 0 at first, 3 after a
     * page of three, 5 after two more.
     */
    private static final String PATH = "/yunketang/choiceness/getlistchoiceness.do";

    private MainActivity main;
    private SelectionFragment selections;
    private RecyclerView list;

    private void openSelectionsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(1).performClick();
        // Draining the main looper lets the fragment transaction commit, so the fragment and its
        // view exist before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The last SelectionFragment found wins; if none is found, selections stays null and the
        // next line throws.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectionFragment) {
                selections = (SelectionFragment) fragment;
            }
        }
        list = selections.getView().findViewById(R.id.list);
    }

    private BaseQuickAdapter adapter() {
        return (BaseQuickAdapter) list.getAdapter();
    }

    private void scrollToEnd() {
        // The last position is the load-more footer while data is shown, so binding it starts a
        // page request unless loading is failed or ended.
        list.scrollToPosition(adapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int firstId() {
        // Needs a non-empty list; with no data, get(0) throws.
        return ((Selection) adapter().getData().get(0)).getId();
    }

    @Test
    public void selectionsLoadPageByPageAndRefresh() throws Exception {
        // A first id of 1 and a count of 3 give ids 1 to 3; the empty page at index 5 tells the
        // fragment there is nothing more.
        route(PATH + "?index=0", 200, selections(1, 3, "设计"));
        route(PATH + "?index=3", 200, selections(4, 2, "设计"));
        route(PATH + "?index=5", 200, selections(0, 0, "设计"));
        openSelectionsTab();
        waitUntil(() -> adapter().getData().size() == 3);
        assertEquals("精选1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        scrollToEnd();
        waitUntil(() -> adapter().getData().size() == 5);
        scrollToEnd();
        // After the empty page, the later scrolls and pauses must not fire a second request for
        // index 5, and the list must stay at five items.
        waitUntil(() -> requestsTo(PATH + "?index=5") == 1);
        Thread.sleep(200);
        scrollToEnd();
        Thread.sleep(200);
        scrollToEnd();
        assertEquals(1, requestsTo(PATH + "?index=5"));
        assertEquals(5, adapter().getData().size());

        route(PATH + "?index=0", 200, selections(10, 2, "摄影"));
        // Refresh asks for index 0 again and replaces the data, so the list holds 2 items, not 7.
        selections.onRefresh();
        waitUntil(() -> firstId() == 10);
        assertEquals(2, adapter().getData().size());
    }

    @Test
    public void failedRefreshStopsSpinnerAndKeepsLoadMore() throws Exception {
        route(PATH + "?index=0", 200, selections(1, 3, "设计"));
        openSelectionsTab();
        waitUntil(() -> adapter().getData().size() == 3);

        route(PATH + "?index=0", 500, "");
        SwipeRefreshLayout swipe = selections.getView().findViewById(R.id.swipe_refresh);
        // The spinner is turned on by hand, so the check below proves that the failed refresh
        // turned it off.
        swipe.setRefreshing(true);
        selections.onRefresh();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(swipe.isRefreshing());

        // The three earlier items survive the failed refresh, so the next page is still asked for
        // at index 3.
        route(PATH + "?index=3", 200, selections(4, 1, "设计"));
        scrollToEnd();
        waitUntil(() -> adapter().getData().size() == 4);
    }

    @Test
    public void rowTapOpensItsDetail() throws Exception {
        route(PATH + "?index=0", 200, selections(1, 3, "设计"));
        openSelectionsTab();
        // A tap needs a laid-out child row, not just loaded data.
        waitUntil(() -> list.getChildCount() > 0);

        tap(list, list.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped Selection under the "entity" extra.
        assertEquals(1, ((Selection) detail.getSerializableExtra("entity")).getId());
    }

    @Test
    public void failedFirstLoadShowsEmptyView() throws Exception {
        route(PATH + "?index=0", 500, "");
        openSelectionsTab();
        // With no data the empty view is the only child, because the footer shows only while there
        // is data.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("暂无数据，下拉刷新", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadMoreIsRetriedFromItsRow() throws Exception {
        route(PATH + "?index=0", 200, selections(1, 3, "设计"));
        // This makes the first load-more fail, which leaves the footer in its failed state.
        route(PATH + "?index=3", 500, "");
        openSelectionsTab();
        waitUntil(() -> adapter().getData().size() == 3);
        scrollToEnd();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        route(PATH + "?index=3", 200, selections(4, 1, "设计"));
        scrollToEnd();
        // The footer is the last child; clicking it while failed resets loading to idle, and
        // rebinding then requests index 3 again, which now succeeds.
        list.getChildAt(list.getChildCount() - 1).performClick();
        waitUntil(() -> adapter().getData().size() == 4);
    }
}
