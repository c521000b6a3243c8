/*
 * One-argument callback that never reads its argument. It pushes the reason captured at
 * construction into the view model's cancel-reason c_2 with onNext and returns Kotlin Unit, so any
 * input value ends in the same emission.
 */
package transaction;

import com.dratelix.data.model.CancelTransactionReason;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelTransactionErrorHandler extends Lambda implements Function1 {
    public final CancelTransactionViewModel viewModel;
    public final CancelTransactionReason reason;

    public CancelTransactionErrorHandler(CancelTransactionViewModel viewModel,
                                  CancelTransactionReason reason) {
        super(1);
        this.viewModel = viewModel;
        this.reason = reason;
    }

    @Override
    public final Object invoke(Object o) {
        viewModel.getCancelReasonSubject().onNext(reason);
        return Unit.INSTANCE;
    }
}
