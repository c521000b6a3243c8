/*
 * Callback run on the main thread once a CompletableValue completes.
 */
package app.sync;

public interface Listener<T> {
    void onComplete();
}
