package precondition;

import dagger.hilt.internal.Preconditions;

// Stands for Hilt's Preconditions.checkState.
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
