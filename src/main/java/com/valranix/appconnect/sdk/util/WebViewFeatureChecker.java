package com.valranix.appconnect.sdk.util;

import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Implementation of a {@link SystemFeatureChecker} to check if devices has web view.
 */
class WebViewFeatureChecker implements SystemFeatureChecker {

    private final ApplicationContextProvider contextProvider;

    private final BuildInfoProvider buildInfoProvider;

    public WebViewFeatureChecker(
            final ApplicationContextProvider contextProvider,
            final BuildInfoProvider buildInfoProvider
    ) {
        this.contextProvider = contextProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override
    public boolean hasWebView() {

        // the feature check below only runs from API 20 onwards
        if (this.buildInfoProvider.isAtLeastApi20()) {

            // The system feature flag is checked first. CookieManager is touched only when that flag
            // is present.
            final PackageManager pm = this.contextProvider.getContext().getPackageManager();
            if (!pm.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
                return false;
            }
        }

        // Any exception from CookieManager.getInstance() is swallowed and reported as no WebView,
        // so callers always get a boolean.
        try {

            // trying to instantiate a CookieManager if it throws then the device doesn't have WebView
            CookieManager.getInstance();

            return true;
        } catch (Exception ignore) {
            return false;
        }

    }
}
