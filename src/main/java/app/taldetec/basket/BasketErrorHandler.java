/*
 * Kotlin one-argument function object that wraps any throwable it receives in a
 * CheckStationErrorResult, posts it to the owner's getCheckStationEvents() holder, and returns
 * Unit.
 */
package app.taldetec.basket;

import app.taldetec.basket.TaldeTecBasketViewModel.CheckStationResult.CheckStationErrorResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BasketErrorHandler extends Lambda implements Function1 {
    public final TaldeTecBasketViewModel owner;

    public BasketErrorHandler(TaldeTecBasketViewModel taldeTecBasketViewModel) {
        // The 1 given to the Lambda base is the function's arity.
        super(1);
        this.owner = taldeTecBasketViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        this.owner.getCheckStationEvents().i(new CheckStationErrorResult(it));
        return Unit.INSTANCE;
    }
}
