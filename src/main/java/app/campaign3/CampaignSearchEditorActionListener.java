/*
 * Handles keyboard actions on the campaigns search field by asking the fragment's root view for
 * focus when the action is Next, Done or Previous. Every action is reported as handled.
 */
package app.campaign3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BriteTiaCampaignsFragment fragment;

    public CampaignSearchEditorActionListener(BriteTiaCampaignsFragment briteTiaCampaignsFragment) {
        this.fragment = briteTiaCampaignsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BriteTiaCampaignsFragment campaignsFragment = this.fragment;
        BriteTiaCampaignsFragment.Companion companion = BriteTiaCampaignsFragment.Companion;
        Intrinsics.checkNotNullParameter(campaignsFragment, "this$0");
        // Codes 5, 6 and 7 are the EditorInfo IME actions Next, Done and Previous. Any other code
        // changes no focus but is still consumed.
        if (actionId == 5 || actionId == 6 || actionId == 7) {
            campaignsFragment.getBinding().getRoot().requestFocus();
        }
        // Returning true marks the action as handled for every code, so the editor's default
        // action handling does not run.
        return true;
    }
}
