/*
 * Captures one CancelTransactionReason and emits it through the view model's
 * getCancelReasonSubject() stream on each invoke. The invoke argument is ignored, so repeated
 * invocations resend the same reason.
 */
package app.transaction2;

import com.dratelix.data.model.CancelTransactionReason;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelReasonClickHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;
    public final CancelTransactionReason reason;

    public CancelReasonClickHandler(TransactionViewModel viewModel, CancelTransactionReason reason) {
        super(1);
        this.viewModel = viewModel;
        this.reason = reason;
    }

    @Override
    public final Object invoke(Object object) {
        this.viewModel.getCancelReasonSubject().onNext(this.reason);
        return Unit.INSTANCE;
    }
}
