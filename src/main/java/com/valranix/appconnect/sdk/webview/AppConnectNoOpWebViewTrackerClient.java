package com.valranix.appconnect.sdk.webview;

import android.webkit.WebView;

/**
 * The web view tracker while the SDK is disabled remotely: tracks nothing.
 */
public final class AppConnectNoOpWebViewTrackerClient implements WebViewTrackerClient {
    @Override
    public void onPageFinished(final WebView view, final String url) {
    }

    @Override
    public void addJavascriptInterface(final WebView webView) {
    }

    @Override
    public void removeJavascriptInterface(final WebView webView) {
    }

    @Override
    public void setWebViewClient(final WebView webView) {
    }
}
