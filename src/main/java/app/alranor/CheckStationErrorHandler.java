/*
 * Error callback that hands its non-null throwable to onCheckStationError, which wraps it in a
 * CheckStationError and sends it to the check-station stream through k.
 */
package app.alranor;

public final class CheckStationErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecViewModel viewModel;

    public CheckStationErrorHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        viewModel.onCheckStationError(throwable);
        // Unit.INSTANCE is returned because Function1 has to produce an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
