/*
 * Sets the title text by user role: AuthManager.UserRole.MEMBER gets the logged-in segment label,
 * and any other role, including null, gets the logged-out label; use the shared INSTANCE.
 */
package britetia.segment.handlers;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import auth.AuthManager;

public final class SegmentTitleApplier extends Lambda implements Function1 {
    public static final SegmentTitleApplier INSTANCE = new SegmentTitleApplier();

    @Override
    public final Object invoke(Object o) {
        final TextView it = (TextView) o;
        Intrinsics.checkNotNullParameter(it, "$this$applyOnTitle");
        final AuthManager.Companion companion = AuthManager.Companion;
        // The role is read on each call, so applying this again after sign-in or sign-out
        // refreshes the text.
        it.setText(AuthManager.userRole == AuthManager.UserRole.MEMBER ? StringResources.getString(R.string.label_briteTia_segmentLoggedIn_text) : StringResources.getString(R.string.label_briteTia_segmentLoggedOut_text));
        return Unit.INSTANCE;
    }

    public SegmentTitleApplier() {
        super(1);
    }
}
