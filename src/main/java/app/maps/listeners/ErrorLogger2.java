/*
 * Provides a stateless singleton callback that passes any Throwable it receives to Logger2.log and
 * returns Unit.
 */
package app.maps.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger2 extends Lambda implements Function1 {
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    public ErrorLogger2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Rejects a null argument with an exception before logging.
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.log(th);
        return Unit.INSTANCE;
    }
}
