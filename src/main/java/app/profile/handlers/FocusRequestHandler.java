/*
 * Called with a failed phone-number validation. It moves focus to the phone input only while the
 * shared flag is still true, then sets the flag to false. The flag is the caller's overall
 * validity result. So the phone field gets focus only when no earlier check failed, and the
 * cleared flag marks the form as invalid for the caller.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import validation.Validation;

public final class FocusRequestHandler extends Lambda implements Function1 {
    public final BooleanRef focusFlag;
    public final UserProfileUpdateFragment fragment;

    public FocusRequestHandler(BooleanRef focusFlag, UserProfileUpdateFragment fragment) {
        super(1);
        this.focusFlag = focusFlag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Validation it = (Validation) p1;
        Intrinsics.checkNotNullParameter(it, "it");

        if (focusFlag.element) {
            fragment.getBinding().phoneNumberInput.requestFocus();
        }

        focusFlag.element = false;

        return Unit.INSTANCE;
    }
}
