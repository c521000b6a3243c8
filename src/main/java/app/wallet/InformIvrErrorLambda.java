/*
 * Error callback for the add-card screen. It logs the throwable with a fixed location tag, then
 * makes the held fragment call callCallCenter.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

public final class InformIvrErrorLambda extends Lambda implements Function1 {
    public final WalletAddCardFragment fragment;

    public InformIvrErrorLambda(WalletAddCardFragment walletAddCardFragment) {
        super(1);
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        Throwable it = (Throwable) item;
        Logger2.logMessage(androidx.activity.l_2.b(it, "it", it, " @ AddCardFragment::informIvrStateObservable"));
        // Runs after logging for every throwable, whatever its type.
        this.fragment.callCallCenter();
        return Unit.INSTANCE;
    }
}
