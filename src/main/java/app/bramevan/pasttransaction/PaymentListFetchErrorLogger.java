/*
 * A one-argument function object that hands a Throwable to the shared logger, tagged with a fixed
 * suffix naming the payment-list observer, and returns Unit.
 */
package app.bramevan.pasttransaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.logging.Logger2;

public final class PaymentListFetchErrorLogger extends Lambda implements Function1 {
    public static final PaymentListFetchErrorLogger INSTANCE = new PaymentListFetchErrorLogger();

    public PaymentListFetchErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Throwable argument throws ClassCastException here, before anything is logged.
        Throwable it = (Throwable) p1;
        Logger2.log(androidx.activity.l_2.b(it, "it", it, " @ BrameVanPastTransactionsFragment::observeFetchPaymentTransactionList"));
        return Unit.INSTANCE;
    }
}
