package app.profile.handlers;

import app.location.ClickHandler;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import d6.f_2;

import gx.i_2;
import fx.l_2;
import tw.n_2;

/**
 * Sets the click listener of the primary button
 */
public final class PrimaryButtonApplier extends i_2 implements l_2<FontTextView, n_2> {

    public final UserProfileUpdateFragment fragment;

    public PrimaryButtonApplier(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public n_2 invoke(FontTextView button) {
        f_2.l(button, "$this$applyOnPrimaryButton");
        // A new ClickHandler is built on each call and replaces any listener already set on the
        // button.
        button.setOnClickListener(new ClickHandler(fragment, 8));

        return n_2.a;
    }

}
