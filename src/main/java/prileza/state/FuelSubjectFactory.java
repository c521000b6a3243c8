/*
 * Creates the ow.c_2 held by the fuelSubject lazy in TransactionViewModel; LazyKt.lazy invokes
 * this shared INSTANCE on the first getFuelSubject call.
 */
package prileza.state;

public final class FuelSubjectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FuelSubjectFactory INSTANCE = new FuelSubjectFactory();

    public FuelSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<TransactionViewModel.FuelTransactionState>();
    }
}
