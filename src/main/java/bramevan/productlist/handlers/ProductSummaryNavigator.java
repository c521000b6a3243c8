/*
 * Opens the purchase summary screen when a transaction succeeds. A SuccessState with a non-null
 * common response builds a PurchaseSummaryRoute whose args carry the localized product summary
 * title, that response and PurchaseType.Product. The handler then navigates from the held fragment
 * with an ADD transition. A success without a response, an error state and any other state cause
 * no navigation.
 */
package bramevan.productlist.handlers;

import app.core.FableAddAction;
import app.imageloading.StringResources;
import app.transaction.TransactionCommonResponse;

import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;
import com.norsavio.features.bramevan.summary.presentation.PurchaseSummaryRoute;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.purchase.PurchaseType;

import kotlin.Unit;

import ui.product.ProductViewModel;

public final class ProductSummaryNavigator extends Lambda implements Function1 {

    public final BrameVanProductListFragment fragment;

    public ProductSummaryNavigator(BrameVanProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductViewModel.TransactionState transactionState = (ProductViewModel.TransactionState) obj;
        if (transactionState instanceof ProductViewModel.TransactionState.SuccessState) {
            TransactionCommonResponse transactionCommonResponse = ((ProductViewModel.TransactionState.SuccessState) transactionState).commonResponse;
            // A success whose commonResponse is null gives neither navigation nor feedback from
            // this handler.
            if (transactionCommonResponse != null) {
                BrameVanProductListFragment fragment = this.fragment;
                PurchaseSummaryRoute purchaseSummaryRoute = new PurchaseSummaryRoute();
                // The title is resolved from string resources at the moment of navigation, and
                // args must be set here before the route is handed on.
                purchaseSummaryRoute.args = new PurchaseSummaryRoute.PurchaseSummaryArgs(StringResources.getString(R.string.label_bramevan_paymentsummary_product_title), transactionCommonResponse, PurchaseType.Product);
                FragmentNavigationKt.navigateWithTransition(fragment, purchaseSummaryRoute, FableAddAction.ADD, 2);
            }
        } else {
            boolean z = transactionState instanceof ProductViewModel.TransactionState.ErrorState;
        }
        return Unit.INSTANCE;
    }
}
