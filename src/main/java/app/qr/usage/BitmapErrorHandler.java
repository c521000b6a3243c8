/*
 * Takes a Throwable and publishes it, wrapped in a BitmapErrorState, on the view model's bitmap
 * subject, then returns Unit to satisfy Function1.
 */
package app.qr.usage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BitmapErrorHandler extends Lambda implements Function1 {
    public final QrUsageViewModel viewModel;

    public BitmapErrorHandler(QrUsageViewModel qrUsageViewModel) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.viewModel = qrUsageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getBitmapSubject().onNext(new QrUsageViewModel.BitmapState.BitmapErrorState(throwable));
        return Unit.INSTANCE;
    }
}
