/*
 * A one-argument function object that takes a Throwable and passes it to the shared logger,
 * together with a fixed suffix naming the payment-list observer of the past-transactions fragment,
 * then returns Unit.
 */
package app.bramevan.pasttransaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.logging.Logger2;

public final class PaymentListErrorLogger extends Lambda implements Function1 {
    /**
     * Keeps no state, so this one shared instance can serve every caller.
     */
    public static final PaymentListErrorLogger INSTANCE = new PaymentListErrorLogger();

    public PaymentListErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Logger2.log(androidx.activity.l_2.b(it, "it", it, " @ BrameVanPastTransactionsFragment::observeFetchPaymentTransactionList"));
        return Unit.INSTANCE;
    }
}
