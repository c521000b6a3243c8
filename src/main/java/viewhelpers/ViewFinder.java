package viewhelpers;

import dagger.hilt.internal.Preconditions;

/** Stands for Hilt's Preconditions.checkState (the check the generated Hilt classes make). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
