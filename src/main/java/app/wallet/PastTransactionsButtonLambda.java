/*
 * Configures the primary button of the past-transactions screen with a click listener built from
 * the held fragment.
 */
package app.wallet;

import app.ui.ActivityBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PastTransactionsButtonLambda extends Lambda implements Function1 {
    public final WalletPastTransactionsFragment fragment;

    public PastTransactionsButtonLambda(WalletPastTransactionsFragment walletPastTransactionsFragment) {
        super(1);
        this.fragment = walletPastTransactionsFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        FontTextView fontTextView = (FontTextView) item;
        // A null button throws a NullPointerException before the listener is built.
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // Setting the listener replaces any click listener previously set on this view.
        fontTextView.setOnClickListener(new ActivityBackClickListener(this.fragment, 10));
        return Unit.INSTANCE;
    }
}
