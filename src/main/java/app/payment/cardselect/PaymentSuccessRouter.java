/*
 * Chooses where the payment success screen goes next, based on the fragment's summary type. A
 * package with a total quantity above one opens the QR list for the transaction. A single package
 * or a product opens the QR detail for that item, and any other summary type leaves navigation
 * untouched. Before routing, it clears the static hideProductsButton flag on
 * BrameVanUsageSuccessFragment.
 */
package app.payment.cardselect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;
import com.norsavio.features.bramevan.qr.presentation.QrDetailDestination;
import com.norsavio.features.bramevan.qr.presentation.QrListDestination;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;

import java.util.Objects;

import product.ProductDetail;

import app.purchase.PurchaseType;

import app.transaction.ItemType;

import kotlin.Unit;

public final class PaymentSuccessRouter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessRouter(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Objects.requireNonNull(BrameVanUsageSuccessFragment.companion);
        // Passed as the third ProductDetail argument on both QR detail routes; it is always zero
        // here.
        Integer num = 0;
        // This is a static field, so the reset holds for every BrameVanUsageSuccessFragment rather
        // than for one instance.
        BrameVanUsageSuccessFragment.hideProductsButton = false;
        ItemType itemType = this.fragment.summaryType;
        if (itemType == ItemType.Package) {
            // Several packages open the list, a single one opens its QR directly
            if (this.fragment.totalQuantity > 1) {
                QrListDestination qrPackageListDestination = new QrListDestination();
                String itemId = this.fragment.taniTrx;
                // A null taniTrx leaves the list destination without arguments instead of building
                // QrListArgs.
                qrPackageListDestination.args = itemId != null ? new QrListDestination.QrListArgs(itemId) : null;
                FragmentNavigationKt.resetToRoute(this.fragment, qrPackageListDestination);
            } else {
                // A quantity of 1, and also 0 or below, lands here, e.g. totalQuantity 3 goes to
                // the list but 1 goes to the detail; the detail gets PurchaseType.Package and
                // taniTrx even when taniTrx is null.
                QrDetailDestination qrDetailDestination = new QrDetailDestination();
                qrDetailDestination.args = new QrDetailDestination.QrDetailArgs(new ProductDetail(PurchaseType.Package, this.fragment.taniTrx, num));
                FragmentNavigationKt.resetToRoute(this.fragment, qrDetailDestination);
            }
        } else if (itemType == ItemType.Product) {
            QrDetailDestination qrDetailDestination = new QrDetailDestination();
            qrDetailDestination.args = new QrDetailDestination.QrDetailArgs(new ProductDetail(PurchaseType.Product, this.fragment.taniTrx, num));
            FragmentNavigationKt.resetToRoute(this.fragment, qrDetailDestination);
        }
        return Unit.INSTANCE;
    }
}
