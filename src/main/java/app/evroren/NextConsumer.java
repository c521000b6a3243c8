package app.evroren;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Function1 to io.reactivex.rxjava3.functions.Consumer, and subscribe uses it for errors as well.
 */
public final class NextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 onNext;

    public NextConsumer(Function1 onNext) {
        this.onNext = onNext;
    }

    @Override
    public final void accept(Object value) {
        this.onNext.invoke(value);
    }
}
