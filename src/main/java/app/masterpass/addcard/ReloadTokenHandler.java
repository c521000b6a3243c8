/*
 * Callback that checks only that the y_2 value it receives is non-null. It then asks the captured
 * GeneratePaymentTokenViewModel to run fetchPaymentToken, which sends a new authentication request
 * for the stored token.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class ReloadTokenHandler extends Lambda implements Function1 {
    public final GeneratePaymentTokenViewModel this$0;

    public ReloadTokenHandler(GeneratePaymentTokenViewModel generatePaymentTokenViewModel) {
        super(1);
        this.this$0 = generatePaymentTokenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((y_2) obj, "it");
        this.this$0.fetchPaymentToken();
        return Unit.INSTANCE;
    }
}
