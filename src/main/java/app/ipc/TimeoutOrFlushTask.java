/*
 * Runnable with two jobs. Kind 0 fails a TaskCompletionSource with an IOException reading TIMEOUT.
 * Any other kind writes a PreferenceQueue's items to its SharedPreferences as one
 * separator-terminated string.
 */
package app.ipc;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

import prefs.PreferenceQueue;

public final class TimeoutOrFlushTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutOrFlushTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // trySetException returns false if the source has already completed, so the
                // warning is logged only when this timeout actually decided the result.
                if (taskCompletionSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            default: {
                PreferenceQueue store = (PreferenceQueue) target;
                // The items are iterated under their own lock, so writers that lock the same
                // object cannot change them during the write. For items a and b with separator ','
                // the stored value is 'a,b,'.
                synchronized (store.items) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    String key = store.key;
                    // Each item is followed by the separator, including the last one.
                    StringBuilder builder = new StringBuilder();
                    for (String item : store.items) {
                        builder.append(item);
                        builder.append(store.separator);
                    }
                    // commit writes synchronously. An empty queue stores an empty string under the
                    // key rather than removing it.
                    editor.putString(key, builder.toString()).commit();
                }
            }
        }
    }
}
