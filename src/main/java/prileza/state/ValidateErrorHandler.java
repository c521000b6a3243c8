/*
 * Maps a failed validate call to a ValidateTransactionState.Error that keeps the throwable, with
 * mask 2 clearing only errorResponse, and pushes it to the owner's validate subject.
 */
package prileza.state;

public final class ValidateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        owner.getValidateSubject().onNext(new TransactionViewModel.ValidateTransactionState.Error(throwable, null, 2));
        return kotlin.Unit.INSTANCE;
    }

    public ValidateErrorHandler(TransactionViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }

    public final TransactionViewModel owner;
}
