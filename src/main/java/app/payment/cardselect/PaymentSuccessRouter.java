package app.payment.cardselect;

import android.view.View;

import checks.Preconditions;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;
import com.norsavio.features.bramevan.qr.presentation.QrDetailDestination;
import com.norsavio.features.bramevan.qr.presentation.QrPackageListDestination;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;

import java.util.Objects;

import purchase.PurchaseArgs;

import purchasetype.PurchaseType;

import app.transaction.ItemType;

import types.Unit;

/**
 * Success-page click that opens the QR for what was just bought, chosen by item type.
 */
public final class PaymentSuccessRouter extends lambdas.Lambda implements functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessRouter(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Preconditions.checkNotNullParameter((View) o, "it");
        Objects.requireNonNull(BrameVanUsageSuccessFragment.companion);
        // Zero is the third PurchaseArgs value for both packages and products.
        Integer num = 0;
        // Cleared before any navigation, for every item type, including types that do not
        // navigate.
        BrameVanUsageSuccessFragment.appEnteredPaymentSuccess = false;
        ItemType itemType = this.fragment.itemType;
        // For packages, quantity 2 or more opens the list; quantity 1 or less opens the detail.
        if (itemType == ItemType.Package) {
            // Several packages open the list, a single one opens its QR directly
            if (this.fragment.quantity > 1) {
                QrPackageListDestination qrPackageListDestination = new QrPackageListDestination();
                String itemId = this.fragment.itemId;
                // With no itemId, the list destination gets null args instead of failing.
                qrPackageListDestination.args = itemId != null ? new QrPackageListDestination.Args(itemId) : null;
                FragmentNavigationKt.resetToRoute(this.fragment, qrPackageListDestination);
            } else {
                QrDetailDestination qrDetailDestination = new QrDetailDestination();
                qrDetailDestination.args = new QrDetailDestination.Args(new PurchaseArgs(PurchaseType.Package, this.fragment.itemId, num));
                FragmentNavigationKt.resetToRoute(this.fragment, qrDetailDestination);
            }
        } else if (itemType == ItemType.Product) {
            QrDetailDestination qrDetailDestination = new QrDetailDestination();
            qrDetailDestination.args = new QrDetailDestination.Args(new PurchaseArgs(PurchaseType.Product, this.fragment.itemId, num));
            FragmentNavigationKt.resetToRoute(this.fragment, qrDetailDestination);
        }
        return Unit.INSTANCE;
    }
}
