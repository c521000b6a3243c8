/*
 * Click callback that navigates from the landing fragment to the point list screen with a
 * transition, creating a new screen object on each tap.
 */
package bramevan.landing.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListScreen;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OpenPointAction extends lambdas.Lambda implements Function1<View, Unit> {
    public final BrameVanLandingFragment fragment;

    public OpenPointAction(BrameVanLandingFragment brameVanLandingFragment) {
        super(1);
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        // A null view fails the Kotlin parameter check before any navigation happens.
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentNavigationKt.navigateWithTransition(this.fragment, new MelbeRoListScreen(), null, 6);
        return Unit.INSTANCE;
    }
}
