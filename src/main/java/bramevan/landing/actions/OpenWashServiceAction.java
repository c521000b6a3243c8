/*
 * Click callback that navigates from the landing fragment to the washing service route with a
 * transition, creating the route anew on every click.
 */
package bramevan.landing.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;
import com.norsavio.features.bramevan.washservice.presentation.WashingServiceRoute;

import kotlin.jvm.functions.Function1;

public final class OpenWashServiceAction extends lambdas.Lambda implements Function1<View, kotlin.Unit> {
    public final BrameVanLandingFragment fragment;

    public OpenWashServiceAction(BrameVanLandingFragment brameVanLandingFragment) {
        super(1);
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        // This only guards against a null view, and which view was clicked does not change the
        // destination.
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentNavigationKt.navigateWithTransition(this.fragment, new WashingServiceRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
