package analytics;

/** The sign-in screen's taps that are told to the analytics (Adjust) as events. */
public enum AdjustEventType {
    Login,
    Register
}
