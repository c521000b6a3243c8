/*
 * Applies DashboardViewModel.BriteTiaState changes to the dashboard's campaign list. On Success it
 * calls refreshCampaignList, appends the new campaigns to pendingCampaigns, appends all of
 * pendingCampaigns to displayedCampaigns and shows that list. On Error it falls back to
 * fetchedCampaigns. Progress is hidden in both branches, and other states change nothing.
 */
package app.dashboard;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import app.campaigns.handlers.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CampaignListObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public CampaignListObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardViewModel.BriteTiaState state = (DashboardViewModel.BriteTiaState) p0;
        if (state instanceof DashboardViewModel.BriteTiaState.Success) {
            // refreshCampaignList runs before the two addAll calls, so anything it does to the
            // lists happens before the new campaigns are added.
            this.fragment.refreshCampaignList();
            this.fragment.pendingCampaigns.addAll(((DashboardViewModel.BriteTiaState.Success) state).campaigns);
            this.fragment.displayedCampaigns.addAll(this.fragment.pendingCampaigns);
            DashboardFragment dashboardFragment = this.fragment;
            dashboardFragment.setCampaignsRecyclerView(dashboardFragment.displayedCampaigns);
            this.fragment.hideCampaignsProgress();
            this.fragment.showCampaignTitle();
        } else if (state instanceof DashboardViewModel.BriteTiaState.Error) {
            // With no earlier campaigns the title is hidden rather than heading an empty section.
            if (!this.fragment.fetchedCampaigns.isEmpty()) {
                DashboardFragment dashboardFragment2 = this.fragment;
                dashboardFragment2.setCampaignsRecyclerView(dashboardFragment2.fetchedCampaigns);
                this.fragment.showCampaignTitle();
            } else {
                this.fragment.hideCampaignTitle();
            }
            this.fragment.hideCampaignsProgress();
        }
        return Unit.INSTANCE;
    }
}
