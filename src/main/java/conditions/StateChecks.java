/*
 * Hands to Hilt's Preconditions.checkState, which throws IllegalStateException with errorMessage
 * when expression is false.
 */
package conditions;

import dagger.hilt.internal.Preconditions;

// Stands for dagger.hilt.internal.Preconditions (checkState).
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
