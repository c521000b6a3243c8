/*
 * Wraps a Throwable in a UsageProductErrorState and publishes it on the view model's usage product
 * subject, returning Unit to satisfy Function1.
 */
package app.qr.usage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UsageProductErrorHandler extends Lambda implements Function1 {
    public final QrUsageViewModel viewModel;

    public UsageProductErrorHandler(QrUsageViewModel qrUsageViewModel) {
        super(1);
        this.viewModel = qrUsageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Null input fails this check, and then nothing is published to the subject.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getUsageProductSubject().onNext(new QrUsageViewModel.UsageProductState.UsageProductErrorState(throwable));
        return Unit.INSTANCE;
    }
}
