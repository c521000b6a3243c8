/*
 * Click callback on the wallet landing screen that sends the held fragment's route control to a
 * new card-list destination.
 */
package app.wallet;

import android.view.View;

import com.norsavio.features.wallet.presentation.WalletCardListDestination;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RouteToCardsLambda extends Lambda implements Function1 {
    public final WalletLandingFragment fragment;

    public RouteToCardsLambda(WalletLandingFragment walletLandingFragment) {
        super(1);
        this.fragment = walletLandingFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // The clicked view is only checked for null; any non-null view leads to the same route.
        Intrinsics.checkNotNullParameter((View) item, "it");
        WalletLandingFragment._access$routeControl(this.fragment, new WalletCardListDestination());
        return Unit.INSTANCE;
    }
}
