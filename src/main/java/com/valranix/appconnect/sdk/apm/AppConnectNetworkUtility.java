/*
 * Maps the device's active network to one connection-type label for APM records. getConnectionType
 * checks the network-state permission first, then reads the system ConnectivityManager through the
 * context provider. It uses NetworkCapabilities from API 23 and the older NetworkInfo below it. A
 * missing permission, no manager, no active network or any runtime exception each give NONE
 * instead of throwing, so callers can always put the result in a record.
 */
package com.valranix.appconnect.sdk.apm;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Tells which kind of network the device is on, for the connection type ("ct") of APM records:
 * "WIFI", "CELLULAR", "ETHERNET", "OTHER", or "NONE" when offline or when the app may not read
 * the network state.
 */
public final class AppConnectNetworkUtility {

    /**
     * Package-private, so code in this package can refer to the offline label.
     */
    static final String NONE = "NONE";

    private final ApplicationContextProvider contextProvider;

    private final AppConnectPermissionHelper permissionHelper;

    private final BuildInfoProvider buildInfoProvider;

    private final Logger logger;

    public AppConnectNetworkUtility(final ApplicationContextProvider contextProvider,
                                    final AppConnectPermissionHelper permissionHelper,
                                    final BuildInfoProvider buildInfoProvider,
                                    final Logger logger) {
        this.contextProvider = contextProvider;
        this.permissionHelper = permissionHelper;
        this.buildInfoProvider = buildInfoProvider;
        this.logger = logger;
    }

    /**
     * Covers the pre-API-23 branch, which uses the deprecated NetworkInfo and TYPE_ constants.
     */
    @SuppressWarnings("deprecation")
    public String getConnectionType() {
        // Checked before touching ConnectivityManager, whose network queries throw
        // SecurityException without this permission.
        if (!permissionHelper.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            logger.verbose("ACCESS_NETWORK_STATE is not granted, connection type is unknown");
            return NONE;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) contextProvider.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NONE;
        }
        try {
            // getActiveNetwork exists only from API 23, so older devices take the NetworkInfo path
            // below.
            if (buildInfoProvider.isAtLeastApi23()) {
                final Network network = connectivityManager.getActiveNetwork();
                final NetworkCapabilities capabilities = network == null
                        ? null
                        : connectivityManager.getNetworkCapabilities(network);
                if (capabilities == null) {
                    return NONE;
                }
                // The order decides the label when a network has several transports: one with both
                // Wi-Fi and cellular gives WIFI, because Wi-Fi is tested first. A transport none
                // of these match, such as Bluetooth, gives OTHER.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "WIFI";
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "CELLULAR";
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return "ETHERNET";
                }
                return "OTHER";
            }
            final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A network that exists but is still connecting counts as NONE here.
            if (info == null || !info.isConnected()) {
                return NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "WIFI";
                case ConnectivityManager.TYPE_MOBILE:
                    return "CELLULAR";
                case ConnectivityManager.TYPE_ETHERNET:
                    return "ETHERNET";
                default:
                    return "OTHER";
            }
        } catch (RuntimeException e) {
            // Runtime errors from the system service, such as a SecurityException, become NONE, so
            // reading the label never breaks the record being built.
            logger.error("Could not read the connection type", e);
            return NONE;
        }
    }
}
