package app;

/** App-wide build switches. */
public final class GlobalApplication {
    /** Sharing a screenshot by shaking the device is off in this build. */
    public static final boolean SHAKE_TO_SHARE_ENABLED = false;

    private GlobalApplication() {
    }
}
