/*
 * Handles a throwable from the chronometer's interval source. It logs the error with a fixed
 * location tag, then calls stop on the chronometer captured at construction. A null throwable
 * throws before either step.
 */
package app.ui;

import com.norsavio.core.view.CircleChronometer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import logging.Logger2;
import kotlin.Unit;

public final class ChronometerErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public final CircleChronometer chronometer;

    public ChronometerErrorHandler(CircleChronometer circleChronometer) {
        super(1);
        this.chronometer = circleChronometer;
    }

    @Override
    public final Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.error(th + " @ CircleChronometer::intervalRange");
        this.chronometer.stop();
        return Unit.INSTANCE;
    }
}
