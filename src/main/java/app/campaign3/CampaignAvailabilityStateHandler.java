/*
 * Turns an availability-check result into campaigns fragment state and starts the campaign list
 * load. A Success carrying a response sets the create-category flag, calls loadBriteTiaCampaigns,
 * and then copies the participant and maximum counts. An Error hides the create category and still
 * loads campaigns. A Success with a null response, or any other result type, changes nothing and
 * loads nothing.
 */
package app.campaign3;

import com.dratelix.data.model.BriteTiaCheckAvailabilityResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import britetia.BriteTiaCampaignViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CampaignAvailabilityStateHandler extends Lambda implements Function1 {
    /**
     * Fragment whose setters and view model this handler drives; it is set once at construction.
     */
    public final BriteTiaCampaignsFragment fragment;

    public CampaignAvailabilityStateHandler(BriteTiaCampaignsFragment briteTiaCampaignsFragment) {
        super(1);
        this.fragment = briteTiaCampaignsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BriteTiaCampaignViewModel.CheckAvailabilityResult checkAvailabilityResult = (BriteTiaCampaignViewModel.CheckAvailabilityResult) obj;
        if (checkAvailabilityResult instanceof BriteTiaCampaignViewModel.CheckAvailabilityResult.Success) {
            BriteTiaCheckAvailabilityResponse availability = ((BriteTiaCampaignViewModel.CheckAvailabilityResult.Success) checkAvailabilityResult).availability;
            if (availability != null) {
                BriteTiaCampaignsFragment briteTiaCampaignsFragment = this.fragment;
                Boolean createYourCampaign = availability.getCreateYourCampaign();
                // The flag is stored before the campaign load starts. On success, a null flag
                // leaves the previous value and campaigns still load.
                if (createYourCampaign != null) {
                    briteTiaCampaignsFragment.setShowCreateCategory(createYourCampaign);
                }
                briteTiaCampaignsFragment.getViewModel().loadBriteTiaCampaigns();
                Number participantCount = availability.getParticipantCount();
                if (participantCount != null) {
                    // The counts arrive as Number and are cut to int by intValue, so 12.9 becomes
                    // 12. A null count leaves the fragment's previous value in place.
                    briteTiaCampaignsFragment.setRemainingCount(participantCount.intValue());
                }
                Number maxParticipants = availability.getMaxParticipants();
                if (maxParticipants != null) {
                    briteTiaCampaignsFragment.setTotalCount(maxParticipants.intValue());
                }
            }
        } else if (checkAvailabilityResult instanceof BriteTiaCampaignViewModel.CheckAvailabilityResult.Error) {
            // A failed check turns the create category off rather than leaving an earlier value
            // shown, but campaigns are loaded regardless.
            this.fragment.setShowCreateCategory(false);
            this.fragment.getViewModel().loadBriteTiaCampaigns();
        }
        return Unit.INSTANCE;
    }
}
