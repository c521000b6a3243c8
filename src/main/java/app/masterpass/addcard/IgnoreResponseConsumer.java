/*
 * Shared, stateless success callback used by GeneratePaymentTokenViewModel. It casts its argument
 * to y_2, throws only when that is null, and otherwise returns Unit, so the response is ignored.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class IgnoreResponseConsumer extends Lambda implements Function1 {
    public static final IgnoreResponseConsumer INSTANCE = new IgnoreResponseConsumer();

    public IgnoreResponseConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((y_2) obj, "it");
        return Unit.INSTANCE;
    }
}
