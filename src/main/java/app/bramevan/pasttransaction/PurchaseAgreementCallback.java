/*
 * Handles a tap on a transaction's terms link in the payment-history list by opening the
 * purchase-agreement screen. It shows the fragment's HUD, then builds free-content arguments from
 * the transaction's id and product. It attaches them to a new FreeContentFragmentFactory and
 * navigates there from the held fragment with an add action.
 */
package app.bramevan.pasttransaction;

import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.R;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import app.core.FableAddAction;
import app.location.PaymentType;
import app.purchase.model.GetContractParams;
import app.transaction.ItemType;
import app.bramevan.history.PaymentHistoryAdapter;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import app.imageloading.StringResources;

public final class PurchaseAgreementCallback implements PaymentHistoryAdapter.PaymentHistoryListener {

    public final BrameVanPastTransactionsFragment fragment;

    @Override
    public final void onTermsClick(WalletHistoryResponse transaction) {
        fragment.showHud$app_storeRelease();
        // This local shadows the field, and both refer to the same fragment.
        BrameVanPastTransactionsFragment fragment = this.fragment;

        FreeContentFragmentFactory destination = new FreeContentFragmentFactory();
        String trx = transaction.getTrx();
        // A missing transaction id becomes an empty string, so GetContractParams always gets a
        // non-null id.
        if (trx == null) {
            trx = "";
        }
        // The product is compared to the names of three PaymentType constants. For example, a
        // product equal to PaymentType.SolraTiaPackage.name() maps to ItemType.Package, and a
        // product that matches none of the three gives a null item type.
        FreeContentFragmentFactory.FreeContentArgs arguments = new FreeContentFragmentFactory.FreeContentArgs(
                StringResources.getString(R.string.label_bramevan_purchase_agreement_title),
                null,
                null,
                new GetContractParams(
                        trx,
                        Intrinsics.areEqual(transaction.getProduct(), PaymentType.SolraTiaPoint.name()) ? ItemType.Point :
                                Intrinsics.areEqual(transaction.getProduct(), PaymentType.SolraTiaProduct.name()) ? ItemType.Product :
                                        Intrinsics.areEqual(transaction.getProduct(), PaymentType.SolraTiaPackage.name()) ? ItemType.Package :
                                                null,
                        null),
                null,
                22
        );
        // The arguments go onto the destination before it is handed to navigation.
        destination.routes = arguments;

        FragmentNavigationKt.navigateWithTransition$default(
                fragment,
                destination,
                FableAddAction.ADD,
                2
        );
    }

    public PurchaseAgreementCallback(BrameVanPastTransactionsFragment fragment) {
        this.fragment = fragment;
    }
}
