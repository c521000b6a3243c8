/*
 * Single-method callback type that hands a CampaignsFragment to its implementer through
 * onFragmentBound.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

public interface CampaignsCallback {
    void onFragmentBound(CampaignsFragment fragment);
}
