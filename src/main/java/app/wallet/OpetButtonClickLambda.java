/*
 * Click callback that only null-checks the button it receives and does nothing else. It holds no
 * state, so a single shared instance is used.
 */
package app.wallet;

import com.norsavio.core.view.OpetButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OpetButtonClickLambda extends Lambda implements Function1 {
    public final static OpetButtonClickLambda INSTANCE = new OpetButtonClickLambda();

    public OpetButtonClickLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        Intrinsics.checkNotNullParameter((OpetButton) item, "it");
        return Unit.INSTANCE;
    }
}
