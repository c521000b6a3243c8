package com.valranix.appconnect.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay.
 */
public final class MainLooperDelayedTaskExecutor implements DelayedTaskExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void run(final Runnable task, final long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
