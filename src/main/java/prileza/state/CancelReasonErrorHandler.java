/*
 * On a failed cancel call, sends the cancel reason captured at construction to the owning view
 * model's cancelReasonSubject, so the failure path emits the same value as the success path.
 */
package prileza.state;

import com.dratelix.data.model.CancelTransactionReason;

public final class CancelReasonErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        // An argument that is not a Throwable fails this cast; the throwable is otherwise only
        // null-checked and then dropped.
        Throwable throwable = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        owner.cancelReasonSubject.onNext(reason);
        return kotlin.Unit.INSTANCE;
    }

    public CancelReasonErrorHandler(TransactionViewModel owner, CancelTransactionReason reason) {
        super(1);
        this.owner = owner;
        this.reason = reason;
    }

    public final TransactionViewModel owner;
    public final CancelTransactionReason reason;
}
