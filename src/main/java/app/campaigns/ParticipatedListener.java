/*
 * Callback interface whose one method, onParticipated, receives the participated-campaigns
 * fragment.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

public interface ParticipatedListener {
    void onParticipated(CampaignsParticipatedFragment campaignsParticipatedFragment);
}
