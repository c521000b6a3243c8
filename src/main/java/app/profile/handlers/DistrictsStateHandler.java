/*
 * Passes the districts from a Success state to the update fragment's fillDistricts. Failure and
 * any other state are ignored, so the district choices stay as they were.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for districts state
 */
public final class DistrictsStateHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public DistrictsStateHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.DistrictsState it = (ProfileViewModel.DistrictsState) p1;

        if (it instanceof ProfileViewModel.DistrictsState.Success) {
            // No null check is made here; fillDistricts receives the districts exactly as the
            // state holds them.
            fragment.fillDistricts(((ProfileViewModel.DistrictsState.Success) it).districts);
        } else if (it instanceof ProfileViewModel.DistrictsState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
