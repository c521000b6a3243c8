package source;

/**
 * Loads media sources and reports through its callback.
 */
public final class SourceLoader {
    private SourceLoader() {
    }

    public interface Callback {
    }
}
