/*
 * Turns a failure into the view model's error state: invoke rejects a null Throwable with Kotlin's
 * parameter check, wraps it in FableMeState.Error and hands it to i on the view model's lazily
 * created state object.
 */
package app.fable2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FableErrorHandler extends Lambda implements Function1 {
    public final FableMeViewModel viewModel;

    public FableErrorHandler(FableMeViewModel fableMeViewModel) {
        super(1);
        this.viewModel = fableMeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.getState().i(new FableMeViewModel.FableMeState.Error(it));
        return Unit.INSTANCE;
    }
}
