/*
 * Runs when the chronometer's count ends. It logs the call, resets the captured chronometer's
 * progress drawable and then its time text, and finally tells the chronometer's listener that it
 * finished.
 */
package app.ui;

import com.norsavio.core.view.CircleChronometer;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import lambdas.Lambda;
import logging.Logger2;
import kotlin.Unit;

public final class ChronometerFinishAction extends Lambda implements Function0<Unit> {
    public final CircleChronometer chronometer;

    public ChronometerFinishAction(CircleChronometer circleChronometer) {
        super(0);
        this.chronometer = circleChronometer;
    }

    @Override
    public final Unit invoke() {
        CircleChronometer circleChronometer = this.chronometer;
        Objects.requireNonNull(circleChronometer);
        Logger2.debug("CircleChronometer::onFinish called.");
        circleChronometer.resetProgressDrawable();
        circleChronometer.resetTimeText();
        // The listener is optional: with none set, the reset still happens and nobody is notified.
        CircleChronometer.Listener listener = circleChronometer.listener;
        if (listener != null) {
            listener.onFinish();
        }
        return Unit.INSTANCE;
    }
}
