/*
 * Sets up the QR screen's primary button: invoke null-checks the FontTextView it receives and
 * installs a BackPressClickListener, built from the fragment and the argument 8, as its click
 * listener.
 */
package ui.qr;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public PrimaryButtonBinder(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FontTextView) obj, "$this$applyOnPrimaryButton");
        ((FontTextView) obj).setOnClickListener(new BackPressClickListener(this.fragment, 8));
        return Unit.INSTANCE;
    }
}
