/*
 * Single-method callback that hands a UserProfileFragment to its implementer.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;

public interface ProfileFragmentCallback {

    void onProfileFragment(UserProfileFragment fragment);

}
