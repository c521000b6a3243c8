/*
 * One dialog button listener shared by four screens, with kind choosing the branch: 0 for
 * delivery, 1 for payment card selection, 2 for the product list, and any other value for the
 * wallet card list. The meaning of first and second depends on kind. Each branch casts them to the
 * types it expects, so a mismatched pair fails with a ClassCastException on click. The button
 * index given to onClick is not used.
 */
package app.taldetec.delivery;

import android.content.DialogInterface;

import app.masterpass2.CardLinkingState;

import prileza.state.TransactionViewModel;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.jvm.internal.Intrinsics;

import app.core.FableAddAction;

import app.masterpass.addcard.AddCardViewModel;
import app.masterpass.addcard.GeneratePaymentTokenViewModel;

import routing.FragmentRoute;

import kotlin.Unit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // selects which dialog this listener serves
    public final int kind;

    /**
     * A route for kinds 0 and 2, or the card screen fragment for kind 1 and the default. It is
     * allowed to be null only when it is a route.
     */
    public final Object first;

    /**
     * The owning fragment for kinds 0 and 2, or the token view model for kind 1 and the default.
     * Each branch checks it for non-null.
     */
    public final Object second;

    public DialogClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int currentKind = this.kind;
        Unit unit = null;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (currentKind) {
            case 0:
                FragmentRoute pendingRoute = (FragmentRoute) firstArg;
                TaldeTecDeliveryFragment deliveryFragment = (TaldeTecDeliveryFragment) secondArg;
                TaldeTecDeliveryFragment.Companion companion = TaldeTecDeliveryFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryFragment, "this$0");
                // With a pending route, the fragment adds that route as a new screen, and unit
                // records that this happened.
                if (pendingRoute != null) {
                    FragmentNavigationKt.navigateToRoute(deliveryFragment, pendingRoute, FableAddAction.ADD, 2);
                    unit = Unit.INSTANCE;
                }
                // Without a route, the button acts as back navigation, but only while the fragment
                // is added, because requireActivity needs an attached fragment.
                if (unit == null && deliveryFragment.isAdded()) {
                    deliveryFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 1:
                PaymentCardSelectFragment cardSelectFragment = (PaymentCardSelectFragment) firstArg;
                TransactionViewModel transactionViewModel = (TransactionViewModel) secondArg;
                Intrinsics.checkNotNullParameter(cardSelectFragment, "this$0");
                Intrinsics.checkNotNullParameter(transactionViewModel, "$this_apply");
                cardSelectFragment.setOtpType(CardLinkingState.UPDATEUSER);
                // If a token is stored, its OTP expiry is set to 180 before the new token request.
                // With no stored token, only the request is made.
                GeneratePaymentTokenResponse generatePaymentTokenResponse = AddCardViewModel.lastPaymentToken;
                if (generatePaymentTokenResponse != null) {
                    generatePaymentTokenResponse.setOtpExpiresIn(180);
                }
                AddCardViewModel.generatePaymentToken$default(transactionViewModel, null, 1, null);
                return;
            case 2:
                FragmentRoute productRoute = (FragmentRoute) firstArg;
                BrameVanProductListFragment productListFragment = (BrameVanProductListFragment) secondArg;
                BrameVanProductListFragment.Companion productListCompanion = BrameVanProductListFragment.Companion;
                Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                // A null route makes this button do nothing.
                if (productRoute != null) {
                    FragmentNavigationKt.navigateToRoute(productListFragment, productRoute, FableAddAction.ADD, 2);
                    return;
                }
                return;
            default:
                WalletCardListFragment walletFragment = (WalletCardListFragment) firstArg;
                GeneratePaymentTokenViewModel tokenViewModel = (GeneratePaymentTokenViewModel) secondArg;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                Intrinsics.checkNotNullParameter(tokenViewModel, "$this_apply");
                // Stores UPDATEUSER as the pending action before requesting a token, like kind 1,
                // but lastPaymentToken is left untouched.
                walletFragment.pendingAction = CardLinkingState.UPDATEUSER;
                AddCardViewModel.generatePaymentToken$default(tokenViewModel, null, 1, null);
                return;
        }
    }
}
