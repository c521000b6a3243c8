package net.ralmero.chain;

/** The body a payment cancel sends when the caller gives none: an empty JSON object. */
public final class DefaultCancelReason {
    public static final DefaultCancelReason INSTANCE = new DefaultCancelReason();

    private DefaultCancelReason() {
    }
}
