package codec;

/**
 * Ranks codecs for a format by score.
 */
public final class CodecSelector {
    private CodecSelector() {
    }

    /** A codec's score: higher is preferred, -1 when it cannot be told. */
    public interface ScoreProvider {
        int applyTo(Object codec);
    }

    /** Thrown when a codec cannot be queried. */
    public static class QueryException extends Exception {
    }
}
