/*
 * Shows the outcome of joining a campaign on the detail fragment. A Success whose response carries
 * a message opens a success dialog with that text. A null response, a null message, an Error or
 * any other result shows nothing.
 */
package app.campaign3;

import com.dratelix.data.model.BriteTiaCampaignJoinResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import britetia.BriteTiaCampaignViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CampaignJoinStateHandler extends Lambda implements Function1 {
    /**
     * Detail fragment that shows the dialog; it is set once at construction.
     */
    public final BriteTiaCampaignDetailFragment fragment;

    public CampaignJoinStateHandler(BriteTiaCampaignDetailFragment briteTiaCampaignDetailFragment) {
        super(1);
        this.fragment = briteTiaCampaignDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BriteTiaCampaignViewModel.JoinCampaignResult joinCampaignResult = (BriteTiaCampaignViewModel.JoinCampaignResult) obj;
        if (joinCampaignResult instanceof BriteTiaCampaignViewModel.JoinCampaignResult.Success) {
            BriteTiaCampaignJoinResponse joinResponse = ((BriteTiaCampaignViewModel.JoinCampaignResult.Success) joinCampaignResult).joinResponse;
            if (joinResponse != null) {
                String message = joinResponse.getMessage();
                if (message != null) {
                    // The message from the response is shown as it is, and no fallback text is
                    // used when it is missing.
                    this.fragment.showSuccessDialog(message);
                }
            }
        } else {
            boolean isError = joinCampaignResult instanceof BriteTiaCampaignViewModel.JoinCampaignResult.Error;
        }
        return Unit.INSTANCE;
    }
}
