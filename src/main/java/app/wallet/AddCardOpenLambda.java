/*
 * Click callback on the card list that opens the add-card screen by navigating from the held list
 * fragment to a new WalletAddCardDestination.
 */
package app.wallet;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.wallet.presentation.WalletAddCardDestination;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddCardOpenLambda extends Lambda implements Function1 {
    public final WalletCardListFragment fragment;

    public AddCardOpenLambda(WalletCardListFragment walletCardListFragment) {
        super(1);
        this.fragment = walletCardListFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // The clicked view is only null-checked, so a null argument throws before navigation
        // starts.
        Intrinsics.checkNotNullParameter((View) item, "it");
        // Each click creates a new destination object, so repeated clicks each make their own
        // navigation call.
        FragmentNavigationKt.navigateWithTransition(this.fragment, new WalletAddCardDestination(), null, 6);
        return Unit.INSTANCE;
    }
}
