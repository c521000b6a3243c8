/*
 * Error callback that passes its non-null throwable to the view model's onAvailableDateError,
 * which wraps it in a SettingError and sends it to the settings stream through k.
 */
package app.alranor;

public final class AvailableDateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecViewModel viewModel;

    public AvailableDateErrorHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a Throwable fails this cast, and null fails the check below, so
        // onAvailableDateError's null branch is never reached from here.
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        viewModel.onAvailableDateError(throwable);
        return kotlin.Unit.INSTANCE;
    }
}
