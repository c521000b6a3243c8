/*
 * Keeps a set of Hilt ActivityRetainedLifecycle.OnClearedListener objects and, when dispatch is
 * called on the main thread, calls onCleared on the listeners in the set. The view model factory
 * in this package registers dispatch as a Closeable on the models it builds.
 */
package app.di;

import android.os.Looper;

import gu.b_2;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadDispatcher implements gu.a_2, b_2 {
    public final HashSet listeners = new HashSet();

    public final void dispatch() {
        // the main thread is looked up once and cached
        if (a.a_2.d == null) {
            a.a_2.d = Looper.getMainLooper().getThread();
        }
        // Any thread other than the one stored in a.a_2.d gets the exception below, and no
        // listener is called.
        boolean isMainThread = Thread.currentThread() == a.a_2.d;
        if (!isMainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        } else {
            // HashSet iteration order is unspecified, so listeners must not depend on running in
            // the order they were added.
            Iterator _iter = this.listeners.iterator();

            while (_iter.hasNext()) {
                // Each element is cast, so anything else placed in the raw set fails here with
                // ClassCastException.
                dagger.hilt.android.ActivityRetainedLifecycle.OnClearedListener listener = (dagger.hilt.android.ActivityRetainedLifecycle.OnClearedListener) _iter.next();
                listener.onCleared();
            }

        }
    }
}
