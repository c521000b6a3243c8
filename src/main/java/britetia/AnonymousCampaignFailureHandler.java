/*
 * Reports a failed anonymous-campaign request. The Throwable given to invoke is wrapped in
 * AnonymousCampaignsResult.Error and passed to onNext on the view model's anonymous-campaigns
 * subject. invoke then returns Unit.INSTANCE, as a Kotlin Function1 that returns Unit must.
 */
package britetia;

import kotlin.Unit;

public final class AnonymousCampaignFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public AnonymousCampaignFailureHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getAnonymousCampaignsSubject().onNext(new BriteTiaCampaignViewModel.AnonymousCampaignsResult.Error(throwable));
        return Unit.INSTANCE;
    }
}
