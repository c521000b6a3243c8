/*
 * Chip click listener that shows the bottom container from the campaign screen binding, stores the
 * clicked chip text on the fragment as its selected price, and asks the fragment to refresh its
 * gain and info text.
 */
package app.britetia.campaign2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.databinding.FragmentBriteTiaCreateYourCampaignBinding;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import app.chips.ChipListAdapter;
import app.imageloading.ViewUtils;

public final class BottomContainerSelectionListener implements ChipListAdapter.OnItemClickListener {
    public final FragmentBriteTiaCreateYourCampaignBinding binding;
    public final BriteTiaCreateYourCampaignFragment fragment;

    public BottomContainerSelectionListener(FragmentBriteTiaCreateYourCampaignBinding binding, BriteTiaCreateYourCampaignFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(String item) {
        ConstraintLayout constraintLayout = this.binding.clContainerBottom;
        ViewUtils.show(constraintLayout);
        // Each click overwrites the previous selection, with no check for a null or repeated
        // value.
        this.fragment.selectedPrice = item;
        this.fragment.setGainAndInfoText();
    }
}
