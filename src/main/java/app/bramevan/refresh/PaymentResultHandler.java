/*
 * Handles the result of a transaction refresh for the held summary fragment; a failure is ignored.
 * On success, and only while the fragment's first-time flag is set, it clears that flag. It then
 * copies the new expiry into the fragment's transaction response and drops the station for point
 * purchases. Finally it builds payment arguments from the transaction id, that response and the
 * mapped item type, and navigates to the payment route.
 */
package app.bramevan.refresh;

import com.dratelix.data.model.RefreshInitTransactionResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentRoute;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core.FableAddAction;

import app.purchase.PurchaseType;

import transaction.CancelTransactionViewModel;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import kotlin.Unit;

/**
 * RefreshSuccess → payment navigation.
 */
public final class PaymentResultHandler extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public PaymentResultHandler(
            final BrameVanPurchaseSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        CancelTransactionViewModel.RefreshState state =
                (CancelTransactionViewModel.RefreshState) obj;
        if (state instanceof CancelTransactionViewModel.RefreshState.RefreshSuccess) {
            // The flag is cleared before navigating, so any later success skips this block and no
            // second payment route is added.
            if (fragment.isFirstTimeCreation$app_storeRelease()) {
                fragment.setFirstTimeCreation$app_storeRelease(false);
                final RefreshInitTransactionResponse refresh =
                        ((CancelTransactionViewModel.RefreshState.RefreshSuccess) state).response;
                // A null refresh response skips the expiry and station updates, but navigation
                // still goes ahead with the response as it stands.
                if (refresh != null) {
                    TransactionCommonResponse resp = fragment.transactionResponse;
                    if (resp != null) {
                        resp.expiresIn = refresh.getExpiresIn();
                    }
                    // The station is cleared on the same response object that the payment
                    // arguments carry below.
                    if (fragment.bramevanType == PurchaseType.Point) {
                        TransactionCommonResponse resp2 = fragment.transactionResponse;
                        if (resp2 != null) {
                            resp2.station = null;
                        }
                    }
                }
                final PaymentRoute route = new PaymentRoute();
                final BrameVanPurchaseSummaryFragment summaryFragment = fragment;
                final String trxId = summaryFragment.transactionId;
                // A missing transaction id is passed on as an empty string rather than null.
                final String trxIdStr = trxId != null ? trxId : "";
                final TransactionCommonResponse transactionResponse =
                        fragment.transactionResponse;
                final PurchaseType purchaseType = fragment.bramevanType;
                // Each listed purchase type maps to the item type of the same name. A null
                // purchase type, or any unlisted one, leaves the item type null.
                ItemType itemType = null;
                if (purchaseType != null) {
                    switch (purchaseType) {
                        case Point:
                            itemType = ItemType.Point;
                            break;
                        case Package:
                            itemType = ItemType.Package;
                            break;
                        case Product:
                            itemType = ItemType.Product;
                            break;
                    }
                }
                route.args = new PaymentRoute.PaymentArgs(
                        trxIdStr, transactionResponse, itemType);
                final FableAddAction navigationType = FableAddAction.ADD;
                // The route's args must already be set when it is handed to the helper, which adds
                // the route while clearing summary screens.
                FragmentNavigationKt.addRouteClearingSummaries(fragment, route);
            }
        } else if (state instanceof CancelTransactionViewModel.RefreshState.RefreshFailure) {
            // a failed refresh needs no handling here
        }
        return Unit.INSTANCE;
    }
}
