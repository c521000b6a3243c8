package com.valranix.appconnect.sdk.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;

/**
 * Lets the SDK instance's web view tracker bring the hybrid web SDK into each loaded page.
 */
final class AppConnectHybridWebViewClient extends WebViewClient {
    private final String instanceId;

    AppConnectHybridWebViewClient(final String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        final AppConnect instance = AppConnectHolder.getInstance(instanceId);
        if (instance != null) {
            instance.getWebViewTrackerClient().onPageFinished(view, url);
        }
    }
}
