/*
 * Error handler for the locale subscription made in PaymentTokenHandler. It logs the throwable
 * through Logger2 with a suffix naming AddCardViewModel::onLocalChangeBehaviorSubject and does
 * nothing else with it.
 */
package app.masterpass.addcard;

import androidx.activity.l_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger2;

public final class LocalChangeErrorLogger extends Lambda implements Function1 {
    public static final LocalChangeErrorLogger INSTANCE = new LocalChangeErrorLogger();

    public LocalChangeErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.log(l_2.b(th, "it", th, " @ AddCardViewModel::onLocalChangeBehaviorSubject"));
        return Unit.INSTANCE;
    }
}
