/*
 * One-argument Kotlin function object that wraps any Throwable it receives in CampaignsState.Error
 * and hands it to i on the view model's campaigns holder, then returns Unit.INSTANCE. The call to
 * super(1) gives the Lambda an arity of one.
 */
package app.britetia.campaign;

import app.britetia.campaign.CreateYourCampaignViewModel.CampaignsState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignsErrorHandler extends Lambda implements Function1 {
    public final CreateYourCampaignViewModel viewModel;

    public CampaignsErrorHandler(CreateYourCampaignViewModel createYourCampaignViewModel) {
        super(1);
        this.viewModel = createYourCampaignViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getCampaignsLiveData().i(new CampaignsState.Error(throwable));
        return Unit.INSTANCE;
    }
}
