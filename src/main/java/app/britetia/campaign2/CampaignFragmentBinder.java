/*
 * Single-method contract for any object that is handed the campaign fragment.
 */
package app.britetia.campaign2;

import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

public interface CampaignFragmentBinder {
    void bindFragment(BriteTiaCreateYourCampaignFragment fragment);
}
