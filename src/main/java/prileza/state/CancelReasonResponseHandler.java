/*
 * Runs when a cancel call delivers a qz.y_2 result and sends the captured reason to the owner's
 * cancelReasonSubject, matching what CancelReasonErrorHandler emits on failure.
 */
package prileza.state;

import com.dratelix.data.model.CancelTransactionReason;

public final class CancelReasonResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        qz.y_2 it = (qz.y_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // No code is read from the result, so any result, successful or not, emits the reason.
        owner.cancelReasonSubject.onNext(reason);
        return kotlin.Unit.INSTANCE;
    }

    public CancelReasonResponseHandler(TransactionViewModel owner, CancelTransactionReason reason) {
        super(1);
        this.owner = owner;
        this.reason = reason;
    }

    public final TransactionViewModel owner;
    public final CancelTransactionReason reason;
}
