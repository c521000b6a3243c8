/*
 * Wires the landing's back button when invoked: the passed object is cast to a View and given a
 * FragmentClickListener bound to the fragment.
 */
package callbacks;

import android.view.View;

import app.campaign3.FragmentClickListener;

import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;

/** The landing's back button goes back (FragmentClickListener kind 1). */
public final class BackButtonListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public BackButtonListener(BriteTiaLandingFragment fragment) {
        // super(1) sets the lambda's arity to one, matching the single view that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object button) {
        ((View) button).setOnClickListener(new FragmentClickListener(fragment, 1));
        return kotlin.Unit.INSTANCE;
    }
}
