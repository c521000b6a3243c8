/*
 * Bundles the certificate-pinning and trust-policy settings for the SDK's network client and hands
 * both back unchanged through its getters.
 */
package com.valranix.appconnect.sdk.network.networkconfig;

/**
 * Network settings of the SDK's client: certificate pinning and trust policy (both off by default).
 */
public final class AppConnectNetworkConfig {
    private final AppConnectCertificatePinningConfig certificatePinningConfig;
    private final AppConnectTrustPolicyConfig trustPolicyConfig;

    /**
     * Uses the no-argument form of both parts, each holding only nulls, so both isEnabled checks
     * return false.
     */
    public AppConnectNetworkConfig() {
        this(new AppConnectCertificatePinningConfig(), new AppConnectTrustPolicyConfig());
    }

    /**
     * Takes the two parts as given, with no null check, so a caller who passes null gets null back
     * from the matching getter.
     */
    public AppConnectNetworkConfig(final AppConnectCertificatePinningConfig certificatePinningConfig,
                                   final AppConnectTrustPolicyConfig trustPolicyConfig) {
        this.certificatePinningConfig = certificatePinningConfig;
        this.trustPolicyConfig = trustPolicyConfig;
    }

    public AppConnectCertificatePinningConfig getCertificatePinningConfig() {
        return certificatePinningConfig;
    }

    public AppConnectTrustPolicyConfig getTrustPolicyConfig() {
        return trustPolicyConfig;
    }
}
