/*
 * Callback taking a Throwable and publishing it to the view model's districts LiveData as a
 * fuel-districts Error state wrapped in a OneShot.
 */
package app.errorhandling;

import app.core.OneShot;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerTwo extends Lambda implements Function1 {
    public final PrileZaViewModel viewModel;

    public ErrorHandlerTwo(PrileZaViewModel prileZaViewModel) {
        super(1);
        this.viewModel = prileZaViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // A null argument fails this check and a non-Throwable fails the cast above, both before
        // the LiveData is touched.
        Intrinsics.checkNotNullParameter(th, "t");
        viewModel.getDistrictsLiveData().setValue(new OneShot<>(new PrileZaViewModel.FuelDistrictsState.Error(th, null)));
        return Unit.INSTANCE;
    }
}
