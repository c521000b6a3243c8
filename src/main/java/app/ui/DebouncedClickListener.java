package app.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to its action only when the last click it passed on was at least a second
 * earlier, so a double tap does not run the action twice.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 1000L;
    private final kotlin.jvm.functions.Function1 action;
    private long lastClick = -INTERVAL_MS;

    public DebouncedClickListener(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        action.invoke(view);
    }
}
