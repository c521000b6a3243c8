/*
 * Forwards each tick count, together with the chronometer captured at construction, to the static
 * CircleChronometer.onNext. A null count throws before anything is forwarded.
 */
package app.ui;

import com.norsavio.core.view.CircleChronometer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import kotlin.Unit;

public final class ChronometerTickAction extends Lambda implements Function1<Long, Unit> {
    public final CircleChronometer chronometer;

    public ChronometerTickAction(CircleChronometer circleChronometer) {
        super(1);
        this.chronometer = circleChronometer;
    }

    @Override
    public final Unit invoke(Long l) {
        Intrinsics.checkNotNullParameter(l, "tickCount");
        CircleChronometer.onNext(this.chronometer, l);
        return Unit.INSTANCE;
    }
}
