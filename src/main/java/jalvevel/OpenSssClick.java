/*
 * Builds a new free-content fragment on every click and navigates to it from the landing fragment
 * captured at construction.
 */
package jalvevel;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.location.FreeContentKey;

/**
 * Click handler that opens free content from the landing fragment, keyed by "taldeTecSSS".
 */
public final class OpenSssClick extends Lambda implements Function1 {
    public final JalveVelFragment fragment;

    public OpenSssClick(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null view throws here, before any fragment is created.
        Intrinsics.checkNotNullParameter((View) o, "it");
        JalveVelFragment landingFragment = fragment;
        FreeContentFragmentFactory freeContentFragment = new FreeContentFragmentFactory();
        FreeContentKey locationType = FreeContentKey.TaldeTecSSS;
        // Only the second argument carries a value, the content key string. The other four
        // arguments are null, followed by the trailing int.
        freeContentFragment.routes = new FreeContentFragmentFactory.FreeContentArgs(null, "taldeTecSSS", null, null, null, 29);
        // Navigation passes no FableAddAction, unlike the order-detail handler, which passes ADD.
        FragmentNavigationKt.navigate(landingFragment, freeContentFragment, (app.core.FableAddAction) null, 6);
        return Unit.INSTANCE;
    }
}
