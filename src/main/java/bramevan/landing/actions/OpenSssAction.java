/*
 * Builds a free-content screen whose arguments carry the bramevanSSS key and navigates to it from
 * the landing fragment with a transition, once per click.
 */
package bramevan.landing.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;

import app.location.FreeContentKey;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Click handler that opens free content under the "bramevanSSS" key from the landing fragment.
 */
public final class OpenSssAction extends lambdas.Lambda implements Function1<View, Unit> {
    /**
     * The landing fragment is the navigation source for every click.
     */
    public final BrameVanLandingFragment fragment;

    public OpenSssAction(BrameVanLandingFragment brameVanLandingFragment) {
        super(1);
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        BrameVanLandingFragment fragment = this.fragment;
        FreeContentFragmentFactory freeContentFragmentFactory = new FreeContentFragmentFactory();
        FreeContentKey featureKey = FreeContentKey.BramevanSSS;
        // The feature key string is the only non-null value passed to these arguments.
        FreeContentFragmentFactory.FreeContentArgs args = new FreeContentFragmentFactory.FreeContentArgs(null, "bramevanSSS", null, null, null, 29);
        // The arguments are set on the factory before the factory is handed to navigation.
        freeContentFragmentFactory.routes = args;
        FragmentNavigationKt.navigateWithTransition(fragment, freeContentFragmentFactory, null, 6);
        return Unit.INSTANCE;
    }
}
