/*
 * Error callback that hands its non-null throwable to onTransactionError, which keeps it in a
 * TransactionError and sends that through i.
 */
package app.alranor;

public final class TransactionErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecViewModel viewModel;

    public TransactionErrorHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null input throws here, so onTransactionError's null branch is never reached through
        // this handler.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.onTransactionError(throwable);
        return kotlin.Unit.INSTANCE;
    }
}
