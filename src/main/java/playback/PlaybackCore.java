package playback;

/**
 * The player core and its listener type.
 */
public final class PlaybackCore {
    private PlaybackCore() {
    }

    public interface EventListener {
    }
}
