package com.belraren.cloudclazzroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.model.entity.Selection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens SelectionDetailActivity for selection 7, tagged 设计. It checks the related list, the
 * visit-time report on leaving and the share chooser. The related route answers with selections 8
 * and 9, and savetime.do answers status 200.
 */
public class SelectionDetailTest extends AppTest {

    private static final String RELATED = "/yunketang/choiceness/getchoiceness.do";
    private static final String SAVE_TIME = "/yunketang/choiceness/savetime.do";

    private SelectionDetailActivity detail;
    private RecyclerView list;

    @Before
    public void openDetail() {
        // Two related selections, ids 8 and 9, under the same tag.
        route(RELATED, 200, selections(8, 2, "设计"));
        route(SAVE_TIME, 200, "{\"status\":\"200\"}");
        // Built from JSON because Selection has getters only and no setters.
        Selection selection = new Gson().fromJson(
                "{\"id\":7,\"title\":\"设计之美\",\"tag\":\"设计\",\"weburl\":\"http://web.example/7\"}", Selection.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionDetailActivity.class)
                .putExtra("entity", selection);
        detail = Robolectric.buildActivity(SelectionDetailActivity.class, intent).setup().get();
        list = detail.findViewById(R.id.list);
    }

    @Test
    public void relatedListForIdAndTagOpensTappedRow() throws Exception {
        // Polls until both related selections are in the adapter.
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // The related list is the first request the screen sends.
        RecordedRequest related = requests.get(0);
        assertEquals("7", related.getRequestUrl().queryParameter("id"));
        assertEquals("设计", related.getRequestUrl().queryParameter("tag"));

        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 2 yields id 9, so one row comes before the two related selections.
        tap(list, list.findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectionDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a related row opens another detail screen for that selection.
        assertEquals(9, ((Selection) next.getSerializableExtra("entity")).getId());
    }

    @Test
    public void backAfterTenSecondsPostsVisitTime() throws Exception {
        // The stay is measured with System.currentTimeMillis, which Robolectric's clock does not move.
        Thread.sleep(10_100);
        tapBackArrow(detail.toolbar);
        assertTrue(detail.isFinishing());
        waitUntil(() -> requestsTo(SAVE_TIME) == 1);
        RecordedRequest saved = requests.stream().filter(r -> r.getPath().equals(SAVE_TIME)).findFirst().get();
        String body = saved.getBody().readUtf8();
        // visitTime is five digits starting with 1, so 10000 to 19999 ms, which the 10.1 s stay
        // falls inside.
        assertTrue(body, body.matches("choicenessId=7&visitTime=1[0-9]{4}"));
    }

    @Test
    public void backWithinTenSecondsPostsNothing() throws Exception {
        tapBackArrow(detail.toolbar);
        assertTrue(detail.isFinishing());
        // Waits so that a late save request would already have arrived before zero is asserted.
        Thread.sleep(300);
        assertEquals(0, requestsTo(SAVE_TIME));
    }

    @Test
    public void shareOpensChooserWithTitleAndUrl() {
        detail.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser that wraps a send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("设计之美", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Checked with contains, because the text may carry more than the URL.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://web.example/7"));
    }
}
