package app.evroren;

import fx.l_2;

/**
 * Adapts a one-argument l_2 to yv.b_2, and subscribe uses it for errors as well.
 */
public final class NextConsumer implements yv.b_2 {
    public final l_2 onNext;

    public NextConsumer(l_2 onNext) {
        this.onNext = onNext;
    }

    @Override
    public final void accept(Object value) {
        this.onNext.invoke(value);
    }
}
