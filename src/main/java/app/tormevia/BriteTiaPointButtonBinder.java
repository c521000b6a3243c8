/*
 * Applied to the primary button of a BriteTiaPointFragment, it installs as the click listener a
 * DispatchingClickListener built from the captured fragment and the int 5. Each call makes a new
 * listener that replaces any earlier one, and a null button fails the check first.
 */
package app.tormevia;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DispatchingClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BriteTiaPointButtonBinder extends Lambda implements Function1 {
    public final BriteTiaPointFragment $fragment;

    public BriteTiaPointButtonBinder(BriteTiaPointFragment $receiver) {
        super(1);
        this.$fragment = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        FontTextView applyOnPrimaryButton = (FontTextView) o;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        applyOnPrimaryButton.setOnClickListener(new DispatchingClickListener(this.$fragment, 5));
        return Unit.INSTANCE;
    }
}
