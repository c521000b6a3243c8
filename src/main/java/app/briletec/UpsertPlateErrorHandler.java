/*
 * Error callback for the plate upsert that wraps the Throwable in an UpsertStateError and passes
 * it to k on the view model's upsert state, where UpsertPlateSuccessHandler also posts its
 * results.
 */
package app.briletec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpsertPlateErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public UpsertPlateErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.getUpsertState().k(new BrileTecViewModel.UpsertState.UpsertStateError(th));
        return Unit.INSTANCE;
    }
}
