/*
 * One-argument callback that ignores its argument and returns Unit, shared through the INSTANCE
 * singleton.
 */
package app.payment.cardselect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BadRequestHandler extends Lambda implements Function1 {
    public static final BadRequestHandler INSTANCE = new BadRequestHandler();

    public BadRequestHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
