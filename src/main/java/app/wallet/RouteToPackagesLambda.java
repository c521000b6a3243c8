/*
 * Click callback on the wallet landing screen that routes the held fragment to a new
 * past-transactions destination through its static route-control accessor.
 */
package app.wallet;

import android.view.View;

import com.norsavio.features.wallet.presentation.WalletLandingFragment;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsDestination;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RouteToPackagesLambda extends Lambda implements Function1 {
    public final WalletLandingFragment fragment;

    public RouteToPackagesLambda(WalletLandingFragment walletLandingFragment) {
        super(1);
        this.fragment = walletLandingFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // Only a null view is rejected; which view was clicked does not change the route.
        Intrinsics.checkNotNullParameter((View) item, "it");
        WalletLandingFragment._access$routeControl(this.fragment, new WalletPastTransactionsDestination());
        return Unit.INSTANCE;
    }
}
