/*
 * Handles two BrileTec screen buttons, chosen by the action value fixed at construction. Only the
 * back branch calls requireActivity, which throws IllegalStateException if the fragment is
 * detached when the click arrives.
 */
package app.torrizo;

import android.view.View;

import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for BrileTecFragment. Action 0 opens station selection; every other value
 * presses back.
 */
public final class BrileTecClickListener implements View.OnClickListener {

    public final BrileTecFragment fragment;

    public final int action;

    public BrileTecClickListener(BrileTecFragment brileTecFragment, int action) {
        this.action = action;
        this.fragment = brileTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BrileTecFragment brileTecFragment = this.fragment;
        switch (action) {
            case 0:
                BrileTecFragment.Companion companion = BrileTecFragment.Companion;
                Intrinsics.checkNotNullParameter(brileTecFragment, "this$0");
                // The keyboard is hidden before station selection opens.
                brileTecFragment.hideSoftInput$app_storeRelease();
                brileTecFragment.openStationSelection();
                return;
            default:
                BrileTecFragment.Companion companion2 = BrileTecFragment.Companion;
                Intrinsics.checkNotNullParameter(brileTecFragment, "this$0");
                brileTecFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
