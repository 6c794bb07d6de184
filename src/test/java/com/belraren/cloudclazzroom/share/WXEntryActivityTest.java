package com.belraren.cloudclazzroom.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belraren.cloudclazzroom.AppTest;
import com.belraren.cloudclazzroom.ui.activity.SplashActivity;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks both WeChat callbacks of WXEntryActivity. A message request starts SplashActivity, and
 * showing a message toasts its extInfo only when the media object is an app-extend object.
 */
public class WXEntryActivityTest extends AppTest {

    @Test
    public void messageLaunchesAppAndAppExtendMessageToastsExtInfo() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXMediaMessage msg = new WXMediaMessage();
        entry.onGetMessageFromWXReq(msg);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        entry.onShowMessageFromWXReq(msg);
        // A message without an app-extend media object shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        WXAppExtendObject extend = new WXAppExtendObject();
        extend.extInfo = "来自微信";
        msg.mediaObject = extend;
        // With an WXAppExtendObject attached, the same call now toasts its extInfo text.
        entry.onShowMessageFromWXReq(msg);
        assertEquals("来自微信", ShadowToast.getTextOfLatestToast());
    }
}
