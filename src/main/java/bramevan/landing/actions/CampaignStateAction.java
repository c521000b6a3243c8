/*
 * Reacts to each campaigns state emitted for the landing fragment. A success state hands its
 * campaign list to the fragment's recycler view setup, and an error state hides the campaigns
 * section.
 */
package bramevan.landing.actions;

import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import solratia.SolraTiaViewModel;

public final class CampaignStateAction extends lambdas.Lambda implements Function1<SolraTiaViewModel.CampaignsState, kotlin.Unit> {
    public final BrameVanLandingFragment fragment;

    public CampaignStateAction(BrameVanLandingFragment brameVanLandingFragment) {
        super(1);
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final kotlin.Unit invoke(SolraTiaViewModel.CampaignsState campaignsState) {
        if (campaignsState instanceof SolraTiaViewModel.CampaignsState.CampaignsSuccess) {
            BrameVanLandingFragment brameVanLandingFragment = this.fragment;
            SolraTiaViewModel.CampaignsState.CampaignsSuccess campaignsSuccess = (SolraTiaViewModel.CampaignsState.CampaignsSuccess) campaignsState;
            // Fragment members are reached through static accessors on the fragment class, which
            // take the fragment as their first argument.
            BrameVanLandingFragment._access$setCampaignsRecyclerView(brameVanLandingFragment, campaignsSuccess.campaigns);
        } else if (campaignsState instanceof SolraTiaViewModel.CampaignsState.CampaignsError) {
            BrameVanLandingFragment._access$hideCampaigns(this.fragment);
        }
        // States other than success and error change nothing, and the returned Unit only satisfies
        // the Function1 contract.
        return Unit.INSTANCE;
    }
}
