/*
 * Base for the app's Robolectric tests, where each test gets a fresh server that records every
 * request. A subclass calls route() before the code under test sends its request. It then calls
 * waitUntil to pump the main looper while the reply arrives on the server's thread, and then
 * inspects requests or the UI.
 */
package com.belraren.cloudclazzroom;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against a MockWebServer on 127.0.0.1:8808, which the hosts file
 * named in surefire's argLine makes the API host. A path with its query, or else the path alone,
 * answers with what route() gave it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A new server for each test instance, because JUnit creates a new instance for every test
     * method.
     */
    protected final MockWebServer server = new MockWebServer();
    /**
     * Copy-on-write, because the dispatcher adds on the server's thread while the test thread
     * reads.
     */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Concurrent, because tests change routes while the dispatcher reads it on another thread; a
     * later route() for the same path replaces the earlier answer.
     */
    private final Map<String, MockResponse> routes = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // An exact match on path plus query is tried first, e.g. /a.do?id=7; only then is
                // the query cut off and /a.do looked up.
                MockResponse response = routes.get(request.getPath());
                if (response == null) {
                    response = routes.get(request.getPath().split("\\?")[0]);
                }
                // Any path without a route answers 404, which the app sees as a failed request.
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        // A fixed port, so a test cannot start when 8808 is already in use.
        server.start(InetAddress.getByName("127.0.0.1"), 8808);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected void route(String path, int code, String body) {
        routes.put(path, new MockResponse().setResponseCode(code).setBody(body));
    }

    /** Selections with ids from, from + 1, ... under one tag, as the API sends them. */
    protected static String selections(int from, int count, String tag) {
        StringBuilder data = new StringBuilder();
        // For from 8 and count 2 this gives ids 8 and 9 with titles 精选8 and 精选9; a comma goes only
        // between objects.
        for (int id = from; id < from + count; id++) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(id)
                    .append(",\"title\":\"精选").append(id).append("\",\"abstraction\":\"摘要\",\"visitnum\":\"3\"")
                    .append(",\"tag\":\"").append(tag).append("\",\"weburl\":\"http://web.example/").append(id).append("\"}");
        }
        // No imgurl is written, so getImgurl on these selections returns null.
        return "{\"status\":\"200\",\"data\":[" + data + "]}";
    }

    protected long requestsTo(String path) {
        // Matches by prefix, so a request that carries a query string still counts.
        return requests.stream().filter(r -> r.getPath().startsWith(path)).count();
    }

    protected static void tapBackArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child, which on a toolbar with navigation is the back
            // arrow; any other image button would be clicked too.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Lets the main looper run until the condition holds, while requests go on in the background. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 checks, 20 ms apart, so about ten seconds of sleeping before the test fails.
        for (int i = 0; i < 500; i++) {
            // Runs the main-thread work posted so far, such as a delivered response, before each
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    protected static String snackbarText(Activity activity) {
        // Null until a Snackbar has been shown in this activity.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    protected static void tap(RecyclerView list, View row) {
        // Uses the row's centre, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point 10 ms later, so listeners that read touches see
        // a real tap rather than performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
