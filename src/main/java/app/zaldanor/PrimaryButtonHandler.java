/*
 * Sets up the primary button of the vehicle screen as a Kotlin extension-style lambda. It gives
 * the button a BackPressClickListener built from the fragment and the number 3.
 */
package app.zaldanor;

import android.view.View;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;

import app.ui.BackPressClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public PrimaryButtonHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FontTextView; a null fails the check that follows.
        View view = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(view, "$this$applyOnPrimaryButton");
        BriteTiaVehicleFragment briteTiaVehicleFragment = fragment;
        // Each call replaces any click listener the button already had.
        view.setOnClickListener(new BackPressClickListener(briteTiaVehicleFragment, 3));

        return Unit.INSTANCE;
    }
}
