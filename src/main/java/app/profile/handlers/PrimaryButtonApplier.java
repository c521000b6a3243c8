/*
 * Installs the click listener on the profile update screen's primary button, binding a
 * ClickHandler to the fragment.
 */
package app.profile.handlers;

import app.location.ClickHandler;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.internal.Intrinsics;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Sets the click listener of the primary button
 */
public final class PrimaryButtonApplier extends i_2 implements Function1<FontTextView, Unit> {

    public final UserProfileUpdateFragment fragment;

    public PrimaryButtonApplier(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FontTextView button) {
        Intrinsics.checkNotNullParameter(button, "$this$applyOnPrimaryButton");
        // Each call creates a new ClickHandler holding the fragment and the value 8, and replaces
        // any listener set earlier, since an Android view keeps one click listener.
        button.setOnClickListener(new ClickHandler(fragment, 8));

        return Unit.INSTANCE;
    }

}
