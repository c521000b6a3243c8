package validation;

import dagger.hilt.internal.Preconditions;

/** Stands for Hilt's Preconditions.checkState (check). */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Hilt's Preconditions.checkState. */
    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
