/*
 * Single-method callback that hands a UserProfileUpdateFragment to its implementer.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;

public interface UpdateFragmentCallback {

    void onUpdateFragment(UserProfileUpdateFragment fragment);

}
