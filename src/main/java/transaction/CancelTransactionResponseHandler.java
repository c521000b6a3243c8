/*
 * One-argument callback with the same body as CancelTransactionErrorHandler. It ignores the value
 * it receives, sends the captured CancelTransactionReason on the view model's cancel-reason c_2
 * and returns Unit, so a response and an error lead to the same emission.
 */
package transaction;

import com.dratelix.data.model.CancelTransactionReason;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelTransactionResponseHandler extends Lambda implements Function1 {
    public final CancelTransactionViewModel viewModel;
    public final CancelTransactionReason reason;

    public CancelTransactionResponseHandler(CancelTransactionViewModel viewModel,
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
