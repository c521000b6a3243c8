/*
 * Click handler on the payment success screen that resets navigation to the product package list
 * destination, starting from the fragment; the clicked view is only null-checked.
 */
package app.payment.cardselect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.ProductPackageListDestination;

import kotlin.Unit;

public final class PaymentSuccessProductListClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessProductListClick(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        FragmentNavigationKt.resetToRoute(this.fragment, new ProductPackageListDestination());
        return Unit.INSTANCE;
    }
}
