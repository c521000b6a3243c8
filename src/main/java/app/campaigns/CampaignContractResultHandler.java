/*
 * Reacts to contract state emissions for a CampaignDetailsFragment. A Success state hands its
 * contractResponse to fetchContract on the captured fragment, and every other state returns
 * without touching the fragment.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import app.allowance.CampaignsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignContractResultHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignContractResultHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast fails if the emitted value is not a ContractState; a null passes the cast and
        // then matches no branch.
        CampaignsViewModel.ContractState contractState = (CampaignsViewModel.ContractState) o;
        if (contractState instanceof CampaignsViewModel.ContractState.Success) {
            this.$this_apply.fetchContract(((CampaignsViewModel.ContractState.Success) contractState).contractResponse);
        } else {
            boolean isError = contractState instanceof CampaignsViewModel.ContractState.Error;
        }
        return Unit.INSTANCE;
    }
}
