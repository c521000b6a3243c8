/*
 * A shared error callback that accepts a Throwable and returns Unit without acting on it.
 */
package app.agreement.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }


    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails the cast and a null one fails this check; nothing else
        // happens.
        Intrinsics.checkNotNullParameter((Throwable)o, "it");
        return Unit.INSTANCE;
    }
}
