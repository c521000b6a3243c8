/*
 * Chip click listener for products. It hides the fragment's bottom views, records the clicked
 * product, and then reapplies the fragment's campaignTypes through setCampaignTypeList.
 */
package app.britetia.campaign2;

import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import app.chips.ChipListAdapter;

public final class ProductSelectionListener implements ChipListAdapter.OnItemClickListener {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public ProductSelectionListener(BriteTiaCreateYourCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(String item) {
        this.fragment.hideBottomViews();
        this.fragment.selectedProduct = item;
        BriteTiaCreateYourCampaignFragment briteTiaCreateYourCampaignFragment = this.fragment;
        // campaignTypes is read at click time, so whatever list the fragment holds at that moment
        // is passed.
        briteTiaCreateYourCampaignFragment.setCampaignTypeList(briteTiaCreateYourCampaignFragment.campaignTypes);
    }
}
