/*
 * Error callback for the profile fragment that ignores the throwable's contents and calls
 * handleTimeout. Any error on the stream it is attached to therefore takes the same path as a
 * timeout. A null throwable fails the check first.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for profile errors
 */
public final class ProfileErrorRefresher extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileErrorRefresher(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.handleTimeout();
        return Unit.INSTANCE;
    }
}
