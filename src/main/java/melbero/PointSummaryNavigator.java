/*
 * Observer for the view model's transaction state that opens the purchase summary screen. On
 * TransactionSuccess with a non-null common response, it builds a PurchaseSummaryRoute whose args
 * hold the localized point summary title, that response and PurchaseType.Point. It then navigates
 * there with FableAddAction.ADD. TransactionError and every other state leave the screen as it is.
 */
package melbero;

import com.norsavio.R;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;
import com.norsavio.features.bramevan.summary.presentation.PurchaseSummaryRoute;
import com.norsavio.core.platform.FragmentNavigationKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.core.FableAddAction;

import app.imageloading.StringResources;

import app.points.PointsViewModel;

import app.transaction.TransactionCommonResponse;

import app.purchase.PurchaseType;

public final class PointSummaryNavigator extends Lambda implements Function1 {
    public final MelbeRoListFragment fragment;

    public PointSummaryNavigator(MelbeRoListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        PointsViewModel.TransactionState it = (PointsViewModel.TransactionState) o;
        if (it instanceof PointsViewModel.TransactionState.TransactionSuccess) {
            TransactionCommonResponse commonResponse = ((PointsViewModel.TransactionState.TransactionSuccess) it).commonResponse;
            // A success that carries no response does not navigate.
            if (commonResponse != null) {
                PurchaseSummaryRoute summary = new PurchaseSummaryRoute();
                // The args are assigned before the route is handed to navigateWithTransition.
                summary.args = new PurchaseSummaryRoute.PurchaseSummaryArgs(
                        StringResources.getString(R.string.label_bramevan_paymentsummary_point_title),
                        commonResponse, PurchaseType.Point);
                FragmentNavigationKt.navigateWithTransition(fragment, summary, FableAddAction.ADD, 2);
            }
        } else if (it instanceof PointsViewModel.TransactionState.TransactionError) {
        }

        return Unit.INSTANCE;
    }
}
