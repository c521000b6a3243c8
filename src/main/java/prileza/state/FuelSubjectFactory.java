package prileza.state;

public final class FuelSubjectFactory extends gx.i_2 implements fx.a_2 {
    public static final FuelSubjectFactory INSTANCE = new FuelSubjectFactory();

    public FuelSubjectFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        // Backs fuelSubject; each call builds a new subject.
        return new ow.c_2<TransactionViewModel.FuelTransactionState>();
    }
}
