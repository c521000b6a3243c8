/*
 * Holds certificate pins by host pattern in a SetMap. Pinning counts as enabled whenever a
 * non-null SetMap was given, even an empty one, and the no-argument constructor passes null, so it
 * stays off.
 */
package com.valranix.appconnect.sdk.network.networkconfig;

import com.valranix.appconnect.sdk.util.SetMap;

/**
 * Certificate pins by host pattern; pinning is on once pins are given.
 */
public final class AppConnectCertificatePinningConfig {
    private final SetMap<String, String> certificates;

    public AppConnectCertificatePinningConfig() {
        this(null);
    }

    public AppConnectCertificatePinningConfig(final SetMap<String, String> certificates) {
        this.certificates = certificates;
    }

    public boolean isEnabled() {
        return certificates != null;
    }

    public SetMap<String, String> getCertificates() {
        return certificates;
    }
}
