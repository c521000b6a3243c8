/*
 * Kotlin function object that takes a Throwable, rejects null via
 * Intrinsics.checkNotNullParameter, passes it to Logger2.logError and returns Unit; the shared
 * INSTANCE holds no state.
 */
package bramevan.productlist.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.logError(th);
        return Unit.INSTANCE;
    }
}
