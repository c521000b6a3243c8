package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * The SDK's public name for the web view feature check.
 */
public final class AppConnectSystemFeatureChecker extends WebViewFeatureChecker {
    public AppConnectSystemFeatureChecker(final ApplicationContextProvider contextProvider,
                                          final BuildInfoProvider buildInfoProvider) {
        super(contextProvider, buildInfoProvider);
    }
}
