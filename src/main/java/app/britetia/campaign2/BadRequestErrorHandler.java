/*
 * A stateless single-argument Kotlin function, shared through one static instance, that accepts
 * any value and returns Unit without acting on it.
 */
package app.britetia.campaign2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BadRequestErrorHandler extends Lambda implements Function1 {
    public static final BadRequestErrorHandler INSTANCE = new BadRequestErrorHandler();

    public BadRequestErrorHandler() {
        super(1);
    }

    // Bad-request error items are ignored.
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
