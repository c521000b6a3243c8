/*
 * Keyboard action listener for a CampaignsParticipatedFragment. On actions 5, 6 and 7 it requests
 * focus for the root view of the fragment's binding, so the edited field loses focus.
 */
package app.campaigns;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsParticipatedEditorActionListener implements TextView.OnEditorActionListener {
    public final CampaignsParticipatedFragment $fragment;

    public CampaignsParticipatedEditorActionListener(CampaignsParticipatedFragment campaignsParticipatedFragment) {
        this.$fragment = campaignsParticipatedFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        CampaignsParticipatedFragment fragment = this.$fragment;
        CampaignsParticipatedFragment.Companion companion = CampaignsParticipatedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionId == 5 || actionId == 6 || actionId == 7) {
            fragment.getBinding().getRoot().requestFocus();
        }
        // Every action, matched or not, is reported as handled, so an unmatched action is consumed
        // with no effect and the platform's default handling does not run.
        return true;
    }
}
