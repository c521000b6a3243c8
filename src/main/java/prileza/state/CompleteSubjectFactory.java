package prileza.state;

public final class CompleteSubjectFactory extends gx.i_2 implements fx.a_2 {
    public static final CompleteSubjectFactory INSTANCE = new CompleteSubjectFactory();

    public CompleteSubjectFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        // Backs completeSubject; each call builds a new subject.
        return new ow.c_2<TransactionViewModel.CompleteTransactionState>();
    }
}
