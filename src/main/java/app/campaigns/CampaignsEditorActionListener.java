/*
 * Keyboard action listener for a CampaignsFragment. On actions 5, 6 and 7 it requests focus for
 * the root view of the fragment's binding, which takes focus away from the edited field.
 */
package app.campaigns;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsEditorActionListener implements TextView.OnEditorActionListener {
    public final CampaignsFragment $fragment;

    public CampaignsEditorActionListener(CampaignsFragment campaignsFragment) {
        this.$fragment = campaignsFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        CampaignsFragment fragment = this.$fragment;
        CampaignsFragment.Companion companion = CampaignsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionId == 5 || actionId == 6 || actionId == 7) {
            fragment.getBinding().getRoot().requestFocus();
        }
        // Returning true marks every action as handled, including those outside 5 to 7 that do
        // nothing here, so the platform's default handling does not run for this field.
        return true;
    }
}
