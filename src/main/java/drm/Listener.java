package drm;

/**
 * Told of a player event.
 */
public interface Listener {
    void onEvent();
}
