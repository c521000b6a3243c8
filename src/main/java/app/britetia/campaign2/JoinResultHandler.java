/*
 * Kotlin function that reacts to join states. A Success state with a non-null response makes the
 * fragment show a success dialog with the response message. Every other state, Error included, is
 * consumed with no effect here.
 */
package app.britetia.campaign2;

import com.dratelix.data.model.CreateYourCampaignJoinResponse;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import app.britetia.campaign.CreateYourCampaignViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JoinResultHandler extends Lambda implements Function1 {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public JoinResultHandler(BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException if the value is not a JoinState, while a null passes
        // the cast and falls to the final branch.
        CreateYourCampaignViewModel.JoinState state = (CreateYourCampaignViewModel.JoinState) p1;
        if (state instanceof CreateYourCampaignViewModel.JoinState.Success) {
            CreateYourCampaignJoinResponse response = ((CreateYourCampaignViewModel.JoinState.Success) state).response;
            // A Success with a null response returns without showing anything.
            if (response != null) {
                this.fragment.showSuccessDialog(response.getMessage());
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            boolean z = state instanceof CreateYourCampaignViewModel.JoinState.Error;
            return Unit.INSTANCE;
        }
    }
}
