/*
 * Stand-in for the WeChat SDK's WechatHandlerActivity, which no registry serves. WeChat itself is
 * not rebuilt: this is a plain Activity whose two callbacks a subclass overrides.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
