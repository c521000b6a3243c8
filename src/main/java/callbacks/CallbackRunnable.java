package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin callback, as the Runnable handed to a fragment transaction's runOnCommit. kind
 * picked the body in the merged class; only 2, run the callback, is used.
 */
public class CallbackRunnable implements Runnable {
    public final Object callback;

    public CallbackRunnable(Object callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((Function0<?>) callback).invoke();
    }
}
