/*
 * Opens the user profile update screen in place of the vehicle screen when a view is clicked. It
 * builds the fragment's argument bundle before replacing the fragment, and it acts as a
 * one-argument Kotlin function returning Unit.
 */
package app.zaldanor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;

import ff.j_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class ProfileUpdateHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public ProfileUpdateHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BriteTiaVehicleFragment targetFragment = fragment;
        new ArrayList();
        j_2.x("/profileUpdate");
        // Unlike action 0 of DialogClickListener, no card is preselected here, so
        // ARG_SELECTED_CARD is always null.
        String cardId = null;
        Objects.requireNonNull(UserProfileUpdateFragment.Companion);
        Fragment userProfileUpdateFragment = new UserProfileUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_SELECTED_CARD", cardId);
        bundle.putString("ARG_REQUESTED_ABROAD_PERMISSION", null);
        // The arguments are set before the replacement, so the new fragment has them from the
        // start.
        userProfileUpdateFragment.setArguments(bundle);
        FragmentNavigationKt.replaceFragment(targetFragment, userProfileUpdateFragment);
        return Unit.INSTANCE;
    }
}
