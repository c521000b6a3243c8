/*
 * Supplies, through its shared INSTANCE, the ow.c_2 that LazyKt.lazy stores as validateSubject on
 * the first getValidateSubject call.
 */
package prileza.state;

public final class ValidateSubjectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ValidateSubjectFactory INSTANCE = new ValidateSubjectFactory();

    public ValidateSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<TransactionViewModel.ValidateTransactionState>();
    }
}
