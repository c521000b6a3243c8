/*
 * Focus listener for a CampaignsFragment that hides the soft keyboard whenever a view other than
 * the sliv_search field gains focus. Losing focus does nothing, and the search field gaining focus
 * leaves the keyboard as it is.
 */
package app.campaigns;

import android.view.View;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsSearchFocusListener implements View.OnFocusChangeListener {
    public final CampaignsFragment $fragment;

    public CampaignsSearchFocusListener(CampaignsFragment campaignsFragment) {
        this.$fragment = campaignsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        BaseFragment fragment = this.$fragment;
        CampaignsFragment.Companion companion = CampaignsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (view.getId() != R.id.sliv_search && hasFocus) {
            fragment.hideSoftInput$app_storeRelease();
        }
    }
}
