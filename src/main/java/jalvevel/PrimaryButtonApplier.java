/*
 * Applied to the primary button's FontTextView, it installs a FragmentClickListener built from the
 * landing fragment, so a tap on that button is handled with the fragment in hand.
 */
package jalvevel;

import android.view.View;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.campaign3.FragmentClickListener;

public final class PrimaryButtonApplier extends Lambda implements Function1 {
    public final JalveVelFragment fragment;

    public PrimaryButtonApplier(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A receiver that is not a FontTextView fails this cast, and a null one fails the check
        // below.
        View view = (FontTextView) o;
        Intrinsics.checkNotNullParameter(view, "$this$applyOnPrimaryButton");
        JalveVelFragment landingFragment = this.fragment;
        // setOnClickListener replaces any earlier listener, so applying this twice still leaves
        // one listener on the view.
        view.setOnClickListener(new FragmentClickListener(landingFragment, 7));
        return Unit.INSTANCE;
    }
}
