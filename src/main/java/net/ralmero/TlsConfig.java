package net.ralmero;

/** The TLS settings a connection is checked against: the host name its certificate must name. */
public final class TlsConfig {
    public final Object expectedHostname;

    public TlsConfig(Object expectedHostname) {
        this.expectedHostname = expectedHostname;
    }
}
