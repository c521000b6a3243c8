/*
 * Logs any Throwable it receives as an error, with a fixed suffix naming the observable it came
 * from. It keeps no state, so the single shared INSTANCE serves every caller.
 */
package app.contactcenter.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class HttpCallErrorLogger extends Lambda implements Function1 {
    public static final HttpCallErrorLogger INSTANCE = new HttpCallErrorLogger();

    public HttpCallErrorLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast.
        Throwable throwable = (Throwable) obj;
        Logger2.logError(androidx.activity.l_2.b(throwable, "it", throwable, " @ ContactUsFragment::httpCallErrorObservable"));
        return Unit.INSTANCE;
    }
}
