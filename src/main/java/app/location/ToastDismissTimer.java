/*
 * CountDownTimer whose only effect is cancelling its toast when the count ends; its ticks are
 * ignored.
 */
package app.location;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Cancels the given toast after five seconds.
 */
public final class ToastDismissTimer extends CountDownTimer {
    public final Toast toast;
    @Override
    public final void onFinish() {
        this.toast.cancel();
    }
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public ToastDismissTimer(Toast toast) {
        // Counts 5000 ms in 1000 ms steps, beginning only once start() is called.
        super(5000L, 1000L);
        this.toast = toast;
    }
}
