/*
 * Connects a WebView to the hybrid web SDK. After each page load it injects a script tag that
 * loads that SDK and initialises it with the API key, client key and app version name. It
 * registers or removes a HybridSdkJavascriptInterface under the name android so that the script
 * can send events back to the core. It also installs an AppConnectHybridWebViewClient bound to the
 * configured instance id.
 */
package com.valranix.appconnect.sdk.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

class WebViewTrackerClientImpl implements WebViewTrackerClient {

    private final String apiKey;
    private final String instanceId;
    private final String clientKey;

    private final HybridSdkJavascriptInterface javascriptInterface;

    public WebViewTrackerClientImpl(final AppConnectCore core,
                                    final String apiKey,
                                    final String clientKey,
                                    final AppConnectJsonConverter jsonConverter,
                                    final Logger logger) {
        this.apiKey = apiKey;
        // The instance id is read once from the core config at construction, so later config
        // changes do not reach setWebViewClient.
        this.instanceId = core.getAppConnectConfig().getInstanceId();
        this.clientKey = clientKey;
        this.javascriptInterface = new HybridSdkJavascriptInterface(core, jsonConverter, logger);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        final String appVersionName = AppConnectPackageManagerProvider.getPackageManager().getAppVersionName();
        // The function adds an async script element to the page head and calls window.apc.init
        // only from that element's onload, so init runs only after the web SDK has loaded.
        final String js = "(function(m, c, g, connect) {" +
                " var s = m.createElement(c);" +
                "s.type = g;" +
                "s.async = true;" +
                "s.src = connect;" +
                "m.getElementsByTagName('head')[0].appendChild(s); " +
                "s.onload = function(){" +
                "window.apc.init('" + apiKey + "','" + clientKey + "','" + appVersionName + "','appconnect-sdk', undefined, 'HYBRID');" +
                "}; " +
                "}(document,'script','text/javascript','https://cdn.example/sdk/web/appconnect-websdk-hybrid.js'));";

        // The javascript: prefix makes loadUrl run the code in the current page instead of
        // navigating away from it.
        view.loadUrl("javascript:" + js);
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void addJavascriptInterface(final WebView webView) {
        webView.addJavascriptInterface(javascriptInterface, "android");
    }

    @Override
    public void removeJavascriptInterface(final WebView webView) {
        // Uses the same name android that addJavascriptInterface registers; any other name would
        // leave the bridge in place.
        webView.removeJavascriptInterface("android");
    }

    @Override
    public void setWebViewClient(final WebView webView) {
        webView.setWebViewClient(new AppConnectHybridWebViewClient(instanceId));
    }
}
