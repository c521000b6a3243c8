/*
 * Zero-argument factory given to LazyKt.lazy for completeSubject; each invoke builds a new ow.c_2,
 * and the lazy runs its shared INSTANCE once.
 */
package prileza.state;

public final class CompleteSubjectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CompleteSubjectFactory INSTANCE = new CompleteSubjectFactory();

    public CompleteSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<TransactionViewModel.CompleteTransactionState>();
    }
}
