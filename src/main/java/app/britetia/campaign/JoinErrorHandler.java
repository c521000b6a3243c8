/*
 * One-argument Kotlin function object that wraps any Throwable it receives in JoinState.Error and
 * hands it to i on the view model's join holder. joinCampaign passes it to kw.a_2.b alongside
 * JoinResponseHandler.
 */
package app.britetia.campaign;

import app.britetia.campaign.CreateYourCampaignViewModel.JoinState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class JoinErrorHandler extends Lambda implements Function1 {
    public final CreateYourCampaignViewModel viewModel;

    public JoinErrorHandler(CreateYourCampaignViewModel createYourCampaignViewModel) {
        super(1);
        this.viewModel = createYourCampaignViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getJoinLiveData().i(new JoinState.Error(throwable));
        return Unit.INSTANCE;
    }
}
