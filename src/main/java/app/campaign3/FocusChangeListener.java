/*
 * Hides the soft keyboard when focus lands on any view other than the search field. It serves both
 * the campaigns list screen and the participated campaigns screen. The type field picks which
 * fragment class the stored BaseFragment is cast to, and both branches apply the same rule.
 */
package app.campaign3;

import android.view.View;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Stored as BaseFragment so that both screens fit here. Its real class must match type.
     */
    public final BaseFragment fragment;
    public final int type;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            // Type 0 needs a BriteTiaCampaignsFragment. Any other type needs a
            // CampaignsParticipatedFragment, or the cast throws.
            case 0:
                BriteTiaCampaignsFragment campaignsFragment = (BriteTiaCampaignsFragment) this.fragment;
                BriteTiaCampaignsFragment.Companion companion = BriteTiaCampaignsFragment.Companion;
                Intrinsics.checkNotNullParameter(campaignsFragment, "this$0");
                // Focus moving onto sliv_search leaves the keyboard alone, and focus moving onto
                // any other view hides it. A view losing focus does nothing.
                if (v.getId() != R.id.sliv_search && hasFocus) {
                    campaignsFragment.hideSoftInput$app_storeRelease();
                }
                return;
            default:
                CampaignsParticipatedFragment participatedFragment = (CampaignsParticipatedFragment) this.fragment;
                CampaignsParticipatedFragment.Companion participatedCompanion = CampaignsParticipatedFragment.Companion;
                Intrinsics.checkNotNullParameter(participatedFragment, "this$0");
                if (v.getId() != R.id.sliv_search && hasFocus) {
                    participatedFragment.hideSoftInput$app_storeRelease();
                }
                return;
        }
    }

    /**
     * The two arguments are not checked against each other. A mismatched pair fails only on the
     * first focus change, at the cast.
     */
    public FocusChangeListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }
}
