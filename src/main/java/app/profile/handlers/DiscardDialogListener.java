/*
 * Dialog click listener that, when built with popOnConfirm true, marks the update fragment's
 * discard as confirmed and then navigates back through its activity; with false the click does
 * nothing.
 */
package app.profile.handlers;

import android.content.DialogInterface;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handle confirmation dialog click
 */
public final class DiscardDialogListener implements DialogInterface.OnClickListener {

    public final boolean popOnConfirm;
    public final UserProfileUpdateFragment fragment;

    public DiscardDialogListener(boolean popOnConfirm, UserProfileUpdateFragment fragment) {
        this.popOnConfirm = popOnConfirm;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        boolean popOnConfirm = this.popOnConfirm;
        UserProfileUpdateFragment fragment = this.fragment;
        UserProfileUpdateFragment.Companion companion = UserProfileUpdateFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (popOnConfirm) {
            // The flag is set before the back press, so any code reading discardConfirmed during
            // that back press already sees true.
            fragment.discardConfirmed = true;
            // Skipping the back press when the fragment is detached keeps requireActivity from
            // throwing.
            if (fragment.isAdded()) {
                fragment.requireActivity().onBackPressed();
            }
        }
    }

}
