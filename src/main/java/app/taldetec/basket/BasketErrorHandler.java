package app.taldetec.basket;

import app.taldetec.basket.TaldeTecBasketViewModel.CheckStationResult.CheckStationErrorResult;

import fx.l_2;

import gx.i_2;

import kotlin.Unit;

/**
 * Posts a failed station call as a CheckStationErrorResult. The throwable is passed through
 * unchanged, with no substitute for null.
 */
public final class BasketErrorHandler extends i_2 implements l_2 {
    public final TaldeTecBasketViewModel owner;

    public BasketErrorHandler(TaldeTecBasketViewModel taldeTecBasketViewModel) {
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
