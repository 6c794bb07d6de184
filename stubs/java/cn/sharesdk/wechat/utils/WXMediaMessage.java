/* Stand-in for the WeChat SDK's WXMediaMessage, which no registry serves. */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
