/*
 * Stand-in for ShareSDK's OnekeyShare, which no registry serves. show() hands the title, text and
 * URL to Android's own share chooser (ACTION_SEND); the settings that only ShareSDK's own share
 * page and platforms used are taken and have no effect there.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode() {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setVenueName(String venueName) {
    }

    public void setVenueDescription(String venueDescription) {
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
