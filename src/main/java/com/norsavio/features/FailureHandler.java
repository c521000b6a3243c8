/*
 * Error callback for the check-filling request that DeepLinkHandler starts. It wraps the throwable
 * in a check-filling error and posts it to the view model's check-filling state, a state that
 * MainEventHandler maps to the fuel market detail screen.
 */
package com.norsavio.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PaymentStatusViewModel $viewModel;

    public FailureHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.$viewModel = paymentStatusViewModel;
    }

    public final void handle(Throwable th) {
        this.$viewModel.getCheckFillingState().postValue(new PaymentStatusViewModel.CheckFillingState.CheckFillingError(th));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        handle(th);
        return Unit.INSTANCE;
    }
}
