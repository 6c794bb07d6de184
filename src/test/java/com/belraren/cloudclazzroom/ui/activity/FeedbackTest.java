package com.belraren.cloudclazzroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Drives FeedbackActivity through its content field, phone field and submit button, against a
 * routed save.do. Empty input is refused before any request is sent. A reply with status 200
 * finishes the activity with RESULT_OK, while any other status or an HTTP failure keeps the screen
 * open and shows 操作失败.
 */
public class FeedbackTest extends AppTest {

    private static final String PATH = "/yunketang/feedback/save.do";

    private FeedbackActivity feedback;
    private EditText content;
    private EditText phone;

    @Before
    public void open() {
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        content = feedback.findViewById(R.id.et_content);
        phone = feedback.findViewById(R.id.et_phone);
    }

    /**
     * Fills both fields before the click, because validation reads them when submit is pressed.
     */
    private void send(String contentText, String phoneText) {
        content.setText(contentText);
        phone.setText(phoneText);
        feedback.findViewById(R.id.submit).performClick();
    }

    @Test
    public void emptyFieldsShowErrorsAndSendNothing() throws Exception {
        send("", "");
        assertEquals("内容不能为空", content.getError().toString());
        assertEquals("号码不能为空", phone.getError().toString());
        // Gives a request time to reach the server, so a count of zero means none was sent rather
        // than none yet.
        Thread.sleep(300);
        assertEquals(0, requests.size());
    }

    @Test
    public void status200ClosesWithResultOk() throws Exception {
        route(PATH, 200, "{\"status\":\"200\"}");
        send("很好用", "13800000000");
        waitUntil(() -> feedback.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        // The body is form-encoded with phone first, then content URL-encoded as UTF-8.
        assertEquals("phone=13800000000&content=" + java.net.URLEncoder.encode("很好用", "UTF-8"),
                requests.get(0).getBody().readUtf8());
    }

    @Test
    public void otherStatusStaysAndShowsFailure() throws Exception {
        route(PATH, 200, "{\"status\":\"500\"}");
        send("很好用", "13800000000");
        waitUntil(() -> snackbarText(feedback) != null);
        assertEquals("操作失败", snackbarText(feedback));
        assertFalse(feedback.isFinishing());
        // The phone passed validation, so no error is set on it even though the send failed.
        assertTrue(phone.getError() == null);
    }

    @Test
    public void failedRequestShowsFailure() throws Exception {
        // An HTTP 500 with an empty body takes the request-failure path instead of the status
        // check.
        route(PATH, 500, "");
        send("很好用", "13800000000");
        waitUntil(() -> snackbarText(feedback) != null);
        assertEquals("操作失败", snackbarText(feedback));
        assertFalse(feedback.isFinishing());
    }
}
