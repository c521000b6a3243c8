/*
 * Filters the campaign list as the search text changes. After each edit it takes the adapter of
 * the fragment's rcCampaigns list and, when that adapter is a CampaignAdapter, runs a new
 * CampaignFilter over the current text; the other two callbacks do nothing.
 */
package app.campaigns;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import app.campaign2.CampaignAdapter;

public final class CampaignsSearchTextWatcher implements TextWatcher {
    public final CampaignsFragment $fragment;

    public CampaignsSearchTextWatcher(CampaignsFragment campaignsFragment) {
        this.$fragment = campaignsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            CampaignsFragment fragment = this.$fragment;
            RecyclerView.Adapter adapter = fragment.getBinding().rcCampaigns.getAdapter();
            // Any other adapter type skips filtering, and so does a missing adapter, since null
            // fails instanceof.
            if (adapter instanceof CampaignAdapter) {
                ((CampaignAdapter) adapter).new CampaignFilter().filter(s);
            }
        }
    }
}
