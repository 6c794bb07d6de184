package com.belraren.cloudclazzroom.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the selection's WebView, and lets images load once the page has finished:
 * SelectionDetailActivity.addWebHeader blocks them while the page loads.
 */
class SelectionWebViewClient extends WebViewClient {

    /** Each callback is handed the WebView it serves, so neither argument needs keeping. */
    SelectionWebViewClient(SelectionDetailActivity activity, WebView webView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setBlockNetworkImage(false);
    }
}
