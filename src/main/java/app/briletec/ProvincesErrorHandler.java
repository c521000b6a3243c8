/*
 * Error callback for the provinces request that wraps the Throwable in a ProvinceStateError and
 * emits it through onNext on the view model's province state, the same stream
 * ProvincesSuccessHandler feeds.
 */
package app.briletec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvincesErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public ProvincesErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails this check before anything is emitted.
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.getProvinceState().onNext(new BrileTecViewModel.ProvinceState.ProvinceStateError(th));
        return Unit.INSTANCE;
    }
}
