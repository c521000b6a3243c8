package sync;

/**
 * Runs a critical section while holding the guard.
 */
public final class SyncGuard {
    private SyncGuard() {
    }

    public interface CriticalSection {
        Object loadAdjust();
    }
}
