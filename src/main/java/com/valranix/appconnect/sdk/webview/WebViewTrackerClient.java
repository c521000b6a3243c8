/*
 * Shown implementations are AppConnectNoOpWebViewTrackerClient, whose methods all do nothing, and
 * AppConnectWebViewTrackerClient.
 */
package com.valranix.appconnect.sdk.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

/**
 * Tracks web views.
 */
public interface WebViewTrackerClient {
    /**
     * AppConnectHybridWebViewClient calls this after each page finishes, once it finds its SDK
     * instance by id.
     */
    void onPageFinished(WebView view, String url);
    void addJavascriptInterface(WebView webView);
    void removeJavascriptInterface(WebView webView);
    void setWebViewClient(WebView webView);
}
