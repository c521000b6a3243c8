/*
 * Logs a throwable from the update fragment's consent-forms state stream as one line, with a
 * marker naming that stream, and returns Unit. INSTANCE is one shared stateless object.
 */
package app.profile.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger2;

/**
 * Error logger for consent forms state observable
 */
public final class ConsentFormsErrorLogger extends Lambda implements Function1 {
    public static final ConsentFormsErrorLogger INSTANCE = new ConsentFormsErrorLogger();

    public ConsentFormsErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable's string form comes first, so the line starts with its class and message.
        Logger2.log(it + " @ UserProfileUpdateFragment::consentFormsStateObservable");
        return Unit.INSTANCE;
    }
}
