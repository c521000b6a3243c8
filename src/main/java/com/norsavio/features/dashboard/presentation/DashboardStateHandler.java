package com.norsavio.features.dashboard.presentation;

import auth.AuthManager;

import app.campaign.BriteTiaCampaignUseCase;
import app.campaign.CampaignServicesUseCase;
import app.campaign.ServiceUseCase;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;

import app.campaigns.handlers.BriteTiaErrorHandler;
import app.campaigns.handlers.BriteTiaResponseHandler;
import app.campaigns.handlers.DashboardViewModel;

import fx.l_2;

import gx.i_2;

import java.util.ArrayList;

import app.retrofit.y_2;

import tw.n_2;

import vv.h_2;

/**
 * Handles each campaigns state for the dashboard fragment, then always starts a blue-chip campaign
 * request.
 */
public final class DashboardStateHandler extends i_2 implements l_2 {
    public final DashboardFragment fragment;

    public DashboardStateHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object o) {
        DashboardViewModel.CampaignsState state = (DashboardViewModel.CampaignsState) o;
        if (state instanceof DashboardViewModel.CampaignsState.Success) {
            // Static field, so clearing it affects every DashboardFragment instance, not just this
            // one.
            DashboardFragment.forceRefresh = false;
            this.fragment.fetchedCampaigns = ((DashboardViewModel.CampaignsState.Success) state).campaigns;
            DashboardFragment.showCampaignTitle(this.fragment);
        } else if (state instanceof DashboardViewModel.CampaignsState.Error) {
        }

        // Reached after success, error or any other state, so the blue-chip request is not gated
        // on the campaigns result.
        DashboardViewModel viewModel = fragment.getViewModel();
        Boolean forceUpdate = Boolean.TRUE;
        BriteTiaCampaignUseCase useCase = viewModel.briteTiaCampaignUseCase;
        // forceUpdate is always TRUE, so both the member and non-member requests ask for a forced
        // update.
        CampaignServicesUseCase.Params params = new CampaignServicesUseCase.Params(forceUpdate);
        vv.i_2<y_2<ArrayList<BriteTiaCustomerCampaignResponse>>> request;
        // Members load campaigns from their own source, everyone else through the service use case
        if (AuthManager.userType == AuthManager.UserType.MEMBER) {
            request = useCase.memberSource.fetchMemberCampaigns(params);
        } else {
            ServiceUseCase serviceUseCase = useCase.serviceUseCase;
            request = serviceUseCase.service.fetchCampaigns(forceUpdate).i(nw.a_2.b);
        }
        h_2 ioScheduler = nw.a_2.b;
        // Both handlers receive the view model. The subscription is registered against the view
        // model's disposables.
        androidx.navigation.c_2.q(kw.a_2.b(viewModel.schedule(request, ioScheduler).f(uv.b_2.a()), new BriteTiaErrorHandler(viewModel), new BriteTiaResponseHandler(viewModel)), viewModel.disposables);
        return n_2.a;
    }
}
