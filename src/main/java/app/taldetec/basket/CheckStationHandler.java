/*
 * Kotlin one-argument function object that reads a y_2 result and posts exactly one
 * CheckStationResult to its owner. It posts a success result carrying the CheckStationResponse
 * when a() is true and b is non-null. Otherwise it posts an error result with an
 * IllegalStateException.
 */
package app.taldetec.basket;

import app.taldetec.basket.TaldeTecBasketViewModel.CheckStationResult.CheckStationErrorResult;
import app.taldetec.basket.TaldeTecBasketViewModel.CheckStationResult.CheckStationSuccessResult;

import com.dratelix.data.model.CheckStationResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CheckStationHandler extends Lambda implements Function1 {
    public final TaldeTecBasketViewModel owner;

    public CheckStationHandler(TaldeTecBasketViewModel taldeTecBasketViewModel) {
        // Arity 1 for the Lambda base.
        super(1);
        this.owner = taldeTecBasketViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        y_2 checkStation = (y_2) o;
        // Stays null only when a() held but b was null, which sends that case to the same error
        // result as a false a().
        Unit result;
        if (checkStation.a()) {
            CheckStationResponse data = (CheckStationResponse) checkStation.b;
            if (data != null) {
                this.owner.getCheckStationEvents().i(new CheckStationSuccessResult(data));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                this.owner.getCheckStationEvents().i(new CheckStationErrorResult(new IllegalStateException("Check station is failed.")));
            }
        } else {
            this.owner.getCheckStationEvents().i(new CheckStationErrorResult(new IllegalStateException("Check station is failed.")));
        }
        return Unit.INSTANCE;
    }
}
