/*
 * Applies a province state to the profile fragment. On Success with a province name, the province
 * is stored and the district is reset to null, so no earlier district stays paired with the new
 * province. The info rows are rebound on every Success, even when the name is null.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for province state
 */
public final class ProfileSelectionHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileSelectionHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.ProvinceState it = (ProfileViewModel.ProvinceState) p1;

        if (it instanceof ProfileViewModel.ProvinceState.Success) {
            String provinceName = ((ProfileViewModel.ProvinceState.Success) it).province.getName();
            if (provinceName != null) {
                fragment.province = provinceName;
                fragment.district = null;
            }
            // Unlike ProfileNameStateHandler, this rebind runs even when the name is null,
            // redrawing the rows from the unchanged fields.
            fragment.bindInfoRows();
        } else if (it instanceof ProfileViewModel.ProvinceState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
