/*
 * Receiver-style callback that wires the list fragment's primary button by giving it a
 * ClickHandler built from the captured fragment.
 */
package features.galnolix.ui;

import app.location.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.galnolix.presentation.GalnoLixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListPrimaryButtonBinder extends Lambda implements Function1 {
    public final GalnoLixFragment fragment;

    public ListPrimaryButtonBinder(GalnoLixFragment galnoLixFragment) {
        super(1);
        this.fragment = galnoLixFragment;
    }

    @Override
    public final Object invoke(Object o) {
        FontTextView fontTextView = (FontTextView) o;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // ClickHandler gets the fragment and the constant 9; the new listener replaces whatever
        // click listener the button had before.
        fontTextView.setOnClickListener(new ClickHandler(this.fragment, 9));
        return Unit.INSTANCE;
    }
}
