/*
 * Rebuilds the profile fragment's views on every update state, whatever its outcome. The state is
 * cast only to confirm its type, and its contents are never read.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for profile check state
 */
public final class ProfileCheckStateHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileCheckStateHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.UpdateState ignored = (ProfileViewModel.UpdateState) p1;

        fragment.setupViews();

        return Unit.INSTANCE;
    }
}
