/*
 * Reports a failed campaign-join request. The Throwable is wrapped in JoinCampaignResult.Error and
 * passed to onNext on the view model's join subject. invoke returns Unit.INSTANCE, as its
 * Function1 contract needs.
 */
package britetia;

import kotlin.Unit;

public final class JoinFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public JoinFailureHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getJoinCampaignSubject().onNext(new BriteTiaCampaignViewModel.JoinCampaignResult.Error(throwable));
        return Unit.INSTANCE;
    }
}
