/* Stand-in for the WeChat SDK's WXAppExtendObject, which no registry serves. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
