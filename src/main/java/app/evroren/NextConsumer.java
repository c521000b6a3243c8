package app.evroren;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Function1 to yv.b_2, and subscribe uses it for errors as well.
 */
public final class NextConsumer implements yv.b_2 {
    public final Function1 onNext;

    public NextConsumer(Function1 onNext) {
        this.onNext = onNext;
    }

    @Override
    public final void accept(Object value) {
        this.onNext.invoke(value);
    }
}
