/*
 * Single-method callback type that hands a CampaignDetailsFragment to its implementer through
 * onDetailsBound.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

public interface CampaignDetailsCallback {
    void onDetailsBound(CampaignDetailsFragment fragment);
}
