/*
 * Reacts to IVR state emissions for a CampaignDetailsFragment by calling callCallCenter on it for
 * both Success and Error states, so the call goes ahead whether or not the IVR step succeeded. Any
 * other state, including null, does nothing.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import app.allowance.CampaignsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignDetailsCallCenterHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignDetailsCallCenterHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignsViewModel.IvrState ivrState = (CampaignsViewModel.IvrState) o;
        if (ivrState instanceof CampaignsViewModel.IvrState.Success) {
            this.$this_apply.callCallCenter();
        } else if (ivrState instanceof CampaignsViewModel.IvrState.Error) {
            this.$this_apply.callCallCenter();
        }
        return Unit.INSTANCE;
    }
}
