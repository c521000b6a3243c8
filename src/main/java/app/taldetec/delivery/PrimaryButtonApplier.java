/*
 * Sets up the delivery screen's primary button. The FontTextView it receives gets a
 * BackPressClickListener bound to the fragment and built with the argument 4.
 */
package app.taldetec.delivery;

import android.view.View;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PrimaryButtonApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecDeliveryFragment fragment;

    public PrimaryButtonApplier(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(1);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object button) {
        View applyOnPrimaryButton = (FontTextView) button;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        TaldeTecDeliveryFragment taldeTecDeliveryFragment = this.fragment;
        // Each call builds a new listener, and setOnClickListener replaces whatever listener the
        // button had before.
        applyOnPrimaryButton.setOnClickListener(new BackPressClickListener(taldeTecDeliveryFragment, 4));
        return Unit.INSTANCE;
    }
}
