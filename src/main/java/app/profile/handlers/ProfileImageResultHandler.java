/*
 * Handles the result of exporting the profile image. A Success carrying a file hands that file to
 * the fragment's resizeImageFile. A Success without a file, a Failure or any other state does
 * nothing.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

import java.io.File;

/**
 * Handler for processing profile image export state
 */
public final class ProfileImageResultHandler extends Lambda implements Function1 {
	public final UserProfileFragment fragment;

	public ProfileImageResultHandler(UserProfileFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object state) {
		ProfileViewModel.ExportState delegateState = (ProfileViewModel.ExportState) state;

		if (delegateState instanceof ProfileViewModel.ExportState.Success) {
			File file = ((ProfileViewModel.ExportState.Success) delegateState).file;
			if (file != null) {
				// Only non-null files are passed on, so resizeImageFile never receives null from
				// this handler.
				fragment.resizeImageFile(file);
			}
		} else if (delegateState instanceof ProfileViewModel.ExportState.Failure) {
			// failures need no handling here
		}

		return Unit.INSTANCE;
	}
}
