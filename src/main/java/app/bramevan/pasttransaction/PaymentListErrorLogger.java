package app.bramevan.pasttransaction;

import app.functions.SingleArgFunction;

import app.lambdas.BaseLambda;

import app.units.UnitResult;

import app.logging.Logger2;

/**
 * Shared, stateless error callback that logs the throwable tagged with the fragment method name.
 */
public final class PaymentListErrorLogger extends BaseLambda implements SingleArgFunction {
    public static final PaymentListErrorLogger INSTANCE = new PaymentListErrorLogger();

    public PaymentListErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Logger2.log(androidx.activity.l_2.b(it, "it", it, " @ BrameVanPastTransactionsFragment::observeFetchPaymentTransactionList"));
        // Always returns the unit result; the throwable is only logged.
        return UnitResult.INSTANCE;
    }
}
