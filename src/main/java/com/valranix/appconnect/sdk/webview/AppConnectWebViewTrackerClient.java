package com.valranix.appconnect.sdk.webview;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * The web view tracker while the SDK is enabled: brings the hybrid web SDK into tracked pages.
 */
public final class AppConnectWebViewTrackerClient extends WebViewTrackerClientImpl {
    public AppConnectWebViewTrackerClient(final AppConnectCore core, final String sdkKey, final String serverUrl,
                                          final Logger logger) {
        super(core, sdkKey, serverUrl, AppConnectJsonConverter.getInstance(), logger);
    }
}
