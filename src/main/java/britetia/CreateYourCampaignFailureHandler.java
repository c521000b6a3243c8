/*
 * Reports a failed create-your-campaign list request. The Throwable is wrapped in
 * CreateYourCampaignsResult.Error and passed to i on the view model's create-your-campaigns state
 * holder. invoke returns Unit.INSTANCE, the value a Kotlin Function1 returning Unit has to give.
 */
package britetia;

import kotlin.Unit;

public final class CreateYourCampaignFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public CreateYourCampaignFailureHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getCreateYourCampaignsState().i(new BriteTiaCampaignViewModel.CreateYourCampaignsResult.Error(throwable));
        return Unit.INSTANCE;
    }
}
