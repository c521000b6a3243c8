/*
 * Click listener for an exit dialog of a CampaignDetailsFragment. When created with finishOnClose
 * true, any button click triggers the host activity's back-press handling; when created with
 * false, the click has no effect of its own.
 */
package app.campaigns;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignExitDialogListener implements DialogInterface.OnClickListener {
    public final boolean $finishOnClose;
    public final CampaignDetailsFragment $this_openExitDialog;

    public CampaignExitDialogListener(boolean finishOnClose, CampaignDetailsFragment campaignDetailsFragment) {
        this.$finishOnClose = finishOnClose;
        this.$this_openExitDialog = campaignDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean finishOnClose = this.$finishOnClose;
        Fragment fragment = this.$this_openExitDialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (finishOnClose) {
            // requireActivity throws if the fragment is not attached to an activity, so the click
            // must arrive while the fragment is still attached.
            fragment.requireActivity().onBackPressed();
        }
    }
}
