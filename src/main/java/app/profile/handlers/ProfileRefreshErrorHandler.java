/*
 * Error callback that rebuilds the profile fragment's views whenever the stream it is attached to
 * fails. The throwable is only null-checked. It calls the same setupViews that
 * ProfileCheckStateHandler calls on every update state.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for profile refresh errors
 */
public final class ProfileRefreshErrorHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileRefreshErrorHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");

        fragment.setupViews();

        return Unit.INSTANCE;
    }
}
