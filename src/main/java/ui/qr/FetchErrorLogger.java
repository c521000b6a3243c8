/*
 * Logs a failed QR fetch: invoke casts its argument to Throwable, passes it with the name "it" and
 * a fixed location suffix to a helper, and sends the helper's result to Logger2.log.
 */
package ui.qr;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class FetchErrorLogger extends Lambda implements Function1 {
    /**
     * Holds no state, so this one INSTANCE can serve every caller.
     */
    public static final FetchErrorLogger INSTANCE = new FetchErrorLogger();

    public FetchErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.log(androidx.activity.l_2.b(th, "it", th, " @ PayWithQRFragment::fetchAndGenerateQRStateSubject"));
        return Unit.INSTANCE;
    }
}
