package app.datasource;

/**
 * Receives the captcha token the user got (empty when none could be had). Callers use either
 * name; an implementation overrides one of the two and the other hands on to it.
 */
public interface TokenCallback {
    default void onToken(String token) {
        onTokenReceived(token);
    }

    default void onTokenReceived(String token) {
        onToken(token);
    }
}
