/*
 * Kotlin one-argument function object that hands any throwable to its owner's reportError, which
 * turns it into an OrderErrorEvent; it always returns Unit.
 */
package app.taldetec.order;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrderErrorHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel owner;

    public OrderErrorHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.owner = taldeTecOrderViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        this.owner.reportError(it);
        return Unit.INSTANCE;
    }
}
