/*
 * Receiver-style callback that wires the detail fragment's primary button by giving it a
 * BackPressClickListener built from the captured fragment.
 */
package features.galnolix.ui;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final GalnoLixDetailFragment fragment;

    public PrimaryButtonBinder(GalnoLixDetailFragment galnoLixDetailFragment) {
        super(1);
        this.fragment = galnoLixDetailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        FontTextView fontTextView = (FontTextView) o;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // BackPressClickListener gets the fragment and the constant 9; the new listener replaces
        // whatever click listener the button had before.
        fontTextView.setOnClickListener(new BackPressClickListener(this.fragment, 9));
        return Unit.INSTANCE;
    }
}
