/*
 * Carries four optional networking hooks for the SDK's client: a socket factory, an SSL socket
 * factory, a trust manager and a host name verifier, each returned as given by its getter. The
 * no-argument constructor sets all four to null. isEnabled returns true as soon as any one of them
 * is non-null, so a caller that finds the config enabled must still handle the others being null.
 */
package com.valranix.appconnect.sdk.network.networkconfig;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factories, trust manager and host name verifier for the SDK's client; the policy is on
 * once any of them is given.
 */
public final class AppConnectTrustPolicyConfig {
    private final SocketFactory socketFactory;
    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager x509TrustManager;
    private final HostnameVerifier hostnameVerifier;

    public AppConnectTrustPolicyConfig() {
        this(null, null, null, null);
    }

    public AppConnectTrustPolicyConfig(final SocketFactory socketFactory,
                                       final SSLSocketFactory sslSocketFactory,
                                       final X509TrustManager x509TrustManager,
                                       final HostnameVerifier hostnameVerifier) {
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sslSocketFactory;
        this.x509TrustManager = x509TrustManager;
        this.hostnameVerifier = hostnameVerifier;
    }

    public boolean isEnabled() {
        // For example, a config given only a HostnameVerifier is enabled, while its two factories
        // and its trust manager are still null.
        return socketFactory != null || sslSocketFactory != null || x509TrustManager != null
                || hostnameVerifier != null;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
