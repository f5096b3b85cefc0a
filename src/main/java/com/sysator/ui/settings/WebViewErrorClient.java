/*
 * Shows or hides WebViewFragment's empty state: load errors decide whether it appears, and a page
 * start hides it again.
 */
package com.sysator.ui.settings;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import ndrive.DelegatingWebViewClient;

public final class WebViewErrorClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;

    public WebViewErrorClient(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void notifyReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.notifyReceivedError(webView, errorCode, description, failingUrl);
        WebViewFragment fragment = this.fragment;
        if (fragment.webView == null) {
            return;
        }
        // Example: error -2 passes true whatever the connection; error -1 passes !connected, so
        // false while online.
        boolean connected = fragment.locationProvider.isOnline();
        // Connection-related WebViewClient error codes always count as offline
        fragment.showEmptyState(errorCode != -11 && errorCode != -2 && errorCode != -8 && errorCode != -7
                && errorCode != -6 && errorCode != -5 ? !connected : true);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewFragment fragment = this.fragment;
        // Only touches the empty view while the fragment has a view, before it is created or after
        // it is destroyed nothing happens.
        if (fragment.getView() != null) {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
