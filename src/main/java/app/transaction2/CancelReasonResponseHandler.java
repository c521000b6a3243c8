/*
 * Behaves like CancelReasonClickHandler: it captures one CancelTransactionReason and emits it
 * through getCancelReasonSubject() on each invoke, ignoring the invoke argument.
 */
package app.transaction2;

import com.dratelix.data.model.CancelTransactionReason;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelReasonResponseHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;
    public final CancelTransactionReason reason;

    public CancelReasonResponseHandler(TransactionViewModel viewModel, CancelTransactionReason reason) {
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
