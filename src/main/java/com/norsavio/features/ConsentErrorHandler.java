/*
 * Error callback that ignores the throwable and publishes a preference success carrying false. A
 * failed preference lookup therefore looks exactly like a missing preference value to consumers
 * such as AgreementHandler, which answer it with the agreement screen.
 */
package com.norsavio.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PaymentStatusViewModel $viewModel;

    public ConsentErrorHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.$viewModel = paymentStatusViewModel;
    }

    public final void handle(Throwable th) {
        this.$viewModel.getPreferenceState().setValue(new PaymentStatusViewModel.PreferenceState.PreferenceSuccess(false));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        handle(th);
        return Unit.INSTANCE;
    }
}
