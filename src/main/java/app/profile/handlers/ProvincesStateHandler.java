/*
 * Passes the province list from a Success state to the update fragment's fillProvinces. Failure
 * and any other state are ignored and leave the current choices in place.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for provinces state
 */
public final class ProvincesStateHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public ProvincesStateHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.ProvincesState it = (ProfileViewModel.ProvincesState) p1;

        if (it instanceof ProfileViewModel.ProvincesState.Success) {
            // No null check is made here; fillProvinces receives the list exactly as the state
            // carries it.
            fragment.fillProvinces(((ProfileViewModel.ProvincesState.Success) it).provinces);
        } else if (it instanceof ProfileViewModel.ProvincesState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
