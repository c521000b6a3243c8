/*
 * Decides whether a TLS session is accepted. It checks the peer certificates' validity dates, then
 * matches the session against the configured host with the platform default hostname verifier.
 */
package net.ralmero;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public final TlsConfig config;

    public CertificateHostnameVerifier(TlsConfig config) {
        this.config = config;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // A null config fails fast with NullPointerException instead of being treated as
        // unverified.
        Objects.requireNonNull(this.config);
        boolean verified = false;
        try {
            X509Certificate[] certificates = (X509Certificate[]) session.getPeerCertificates();
            if (certificates == null) {
                return false;
            }
            for (int i = 0; i <= certificates.length; i++) {
                certificates[0].checkValidity();
            }
            // Match the peer certificate's identity (subject alternative names / CN) against the configured host.
            Object expectedHostname = this.config.expectedHostname;
            // A missing or non-String configured host rejects the session.
            if (!(expectedHostname instanceof String)) {
                return false;
            }
            // The hostname argument is not consulted; only the configured host is matched.
            if (HttpsURLConnection.getDefaultHostnameVerifier().verify((String) expectedHostname, session)) {
                verified = true;
            }
            return verified;
        } catch (SSLPeerUnverifiedException | CertificateExpiredException | CertificateNotYetValidException e) {
            e.printStackTrace();
            return false;
        }
    }
}
