/*
 * Function applied to the services screen's primary button that gives it a click listener built
 * from the fragment, with tag 7.
 */
package app.britetia.services;

import app.ui.FragmentBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final BriteTiaServicesFragment fragment;

    public PrimaryButtonBinder(BriteTiaServicesFragment briteTiaServicesFragment) {
        super(1);
        this.fragment = briteTiaServicesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // Each invocation creates a new listener, which replaces any listener set earlier on the
        // same view.
        fontTextView.setOnClickListener(new FragmentBackClickListener(this.fragment, 7));
        return Unit.INSTANCE;
    }
}
