/*
 * Click callback for a button that acts as back navigation: it sends a back press to the
 * fragment's activity and returns Unit, so it fits a Kotlin function type.
 */
package app.profile.handlers;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.internal.Intrinsics;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BackButtonClickHandler extends i_2 implements Function1<OpetButton, Unit> {

    public final UserProfileUpdateFragment fragment;

    public BackButtonClickHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OpetButton view) {
        Intrinsics.checkNotNullParameter(view, "it");

        // requireActivity throws when the fragment is not attached, so a click arriving after
        // detach is ignored instead of crashing.
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }

        return Unit.INSTANCE;
    }

}
