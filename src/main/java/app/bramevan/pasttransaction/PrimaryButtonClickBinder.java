/*
 * Sets up the primary button view it is given. It checks the view is not null, then gives it a
 * BackPressClickListener built from the held fragment, and returns Unit.
 */
package app.bramevan.pasttransaction;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryButtonClickBinder extends Lambda implements Function1 {

    public final BrameVanPastTransactionsFragment fragment;

    public PrimaryButtonClickBinder(BrameVanPastTransactionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        FontTextView $this$applyOnPrimaryButton = (FontTextView) p1;
        // A null view throws here, before any listener is attached.
        Intrinsics.checkNotNullParameter($this$applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        // setOnClickListener replaces any listener the view already had, so running this again
        // leaves a single listener.
        $this$applyOnPrimaryButton.setOnClickListener(new BackPressClickListener(this.fragment, 11));
        return Unit.INSTANCE;
    }
}
