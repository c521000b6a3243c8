package com.valranix.appconnect.sdk.util;

/**
 * Tells which system features the device offers.
 */
public interface SystemFeatureChecker {
    boolean hasWebView();
}
