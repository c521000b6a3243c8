/*
 * Turns a failure of the load started by fetchTransaction into a FuelTransactionState.Error on the
 * owner's fuel subject.
 */
package prileza.state;

public final class FuelErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TransactionViewModel owner;

    @Override
    public final Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        // Mask 2 leaves bit 1 clear, so the throwable is kept; errorResponse is null for every
        // state built by this constructor.
        owner.getFuelSubject().onNext(new TransactionViewModel.FuelTransactionState.Error(throwable, 2));
        return kotlin.Unit.INSTANCE;
    }

    public FuelErrorHandler(TransactionViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
