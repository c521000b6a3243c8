/*
 * Reacts to one dashboard campaigns state. A success clears the shared forceRefresh flag, stores
 * the campaigns on the fragment and shows the campaign title, while an error changes nothing here.
 * Whatever the state, it then starts a new forced campaign request, chosen by user type, and adds
 * its subscription to the view model's composite disposable so the error and response handlers get
 * the outcome on the main thread.
 */
package com.norsavio.features.dashboard.presentation;

import auth.AuthManager;

import app.campaign.BriteTiaCampaignUseCase;
import app.campaign.CampaignServicesUseCase;
import app.campaign.ServiceUseCase;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;

import app.campaigns.handlers.BriteTiaErrorHandler;
import app.campaigns.handlers.BriteTiaResponseHandler;
import app.campaigns.handlers.DashboardViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;


import app.evroren.RxSubscribers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DashboardStateHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public DashboardStateHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object o) {
        DashboardViewModel.CampaignsState state = (DashboardViewModel.CampaignsState) o;
        if (state instanceof DashboardViewModel.CampaignsState.Success) {
            // forceRefresh is static, so clearing it affects every DashboardFragment, not only
            // this one.
            DashboardFragment.forceRefresh = false;
            this.fragment.fetchedCampaigns = ((DashboardViewModel.CampaignsState.Success) state).campaigns;
            this.fragment.showCampaignTitle();
        } else if (state instanceof DashboardViewModel.CampaignsState.Error) {
        }

        // The code from here runs for every state, including Error, so each invocation issues one
        // more campaign request.
        DashboardViewModel viewModel = fragment.getViewModel();
        Boolean forceUpdate = Boolean.TRUE;
        CampaignServicesUseCase useCase = viewModel.getTransactionUseCase();
        BriteTiaCampaignUseCase.BriteTiaCampaignParams params = new BriteTiaCampaignUseCase.BriteTiaCampaignParams(forceUpdate);
        Single request;
        // Members load their own campaigns (signed in), everyone else the anonymous ones
        if (AuthManager.userType == AuthManager.UserType.MEMBER) {
            request = useCase.campaignUseCase.getCampaigns(params);
        } else {
            ServiceUseCase serviceUseCase = useCase.serviceUseCase;
            // Only this branch applies subscribeOn(io) itself; both branches then go through
            // withScheduler with the io scheduler below.
            request = serviceUseCase.opetService.getAnonymousBriteTiaCampaigns(forceUpdate).subscribeOn(Schedulers.io());
        }
        Scheduler ioScheduler = Schedulers.io();
        // Results are observed on the Android main thread, and the subscription is held by
        // compositeDisposable, so disposing that container stops delivery to both handlers.
        viewModel.compositeDisposable.add(RxSubscribers.subscribe(viewModel.withScheduler(request, ioScheduler).observeOn(AndroidSchedulers.mainThread()), new BriteTiaErrorHandler(viewModel), new BriteTiaResponseHandler(viewModel)));
        return Unit.INSTANCE;
    }
}
