/*
 * Turns a failure into a CampaignByIdState.Error on the view model's campaignByIdSubject: invoke
 * takes the Throwable, rejects null through the Kotlin parameter check, publishes the error and
 * returns Unit, as a Function1 callback must.
 */
package app.allowance;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignByIdErrorHandler extends Lambda implements Function1 {
    public final CampaignsViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "it");
        viewModel.campaignByIdSubject.onNext(new CampaignsViewModel.CampaignByIdState.Error(throwable));
        return Unit.INSTANCE;
    }

    public CampaignByIdErrorHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
