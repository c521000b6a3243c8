/*
 * Shared one-argument Kotlin function that casts its argument to Throwable, logs it through Timber
 * at error level and returns Unit.
 */
package melbero;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Throwable throws ClassCastException here.
        Throwable it = (Throwable) o;
        Timber.e(it);
        return Unit.INSTANCE;
    }
}
