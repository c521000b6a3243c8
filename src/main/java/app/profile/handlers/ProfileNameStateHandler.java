/*
 * Applies a province-and-district state to the profile fragment's info rows. On Success both names
 * are read, and the province and district are written together only when both are present. The
 * rows are rebound whenever the province name exists, even if the district name is missing. A null
 * province name, or a Failure, leaves everything untouched.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for province and district state
 */
public final class ProfileNameStateHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileNameStateHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.ProvinceDistrictState it = (ProfileViewModel.ProvinceDistrictState) p1;

        if (it instanceof ProfileViewModel.ProvinceDistrictState.Success) {
            String provinceName = ((ProfileViewModel.ProvinceDistrictState.Success) it).provinceAndDistrict.getProvince().getName();
            if (provinceName != null) {
                // The district is looked up only after the province name passed its check, so a
                // null province also skips the rebind.
                String districtName = ((ProfileViewModel.ProvinceDistrictState.Success) it).provinceAndDistrict.getDistrict().getName();
                if (districtName != null) {
                    fragment.province = provinceName;
                    fragment.district = districtName;
                }
                // With a null district, this redraws the rows from the province and district set
                // earlier, since neither field was changed.
                fragment.bindInfoRows();
            }
        } else if (it instanceof ProfileViewModel.ProvinceDistrictState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
