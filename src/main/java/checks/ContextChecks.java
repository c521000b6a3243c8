package checks;

/** Hilt's fragment context switch, as the application component answers it. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** One state, true, turns the fragments' getContext fix off; the app's set is empty. */
    public interface Component extends iu.a_2.EntryPoint {
    }
}
