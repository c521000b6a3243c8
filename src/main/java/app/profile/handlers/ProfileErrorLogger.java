/*
 * Logs a throwable from the profile fragment's profile-state stream as one text line: the
 * throwable, then a marker naming that stream. ProfileStateObserver logs a MemberState.Failure
 * with the same marker, so both show under one tag.
 */
package app.profile.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger2;

/**
 * Error logger for profile state observable
 */
public final class ProfileErrorLogger extends Lambda implements Function1 {
    public static final ProfileErrorLogger INSTANCE = new ProfileErrorLogger();

    public ProfileErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.log(it + " @ UserProfileFragment::profileStateObservable");
        return Unit.INSTANCE;
    }
}
