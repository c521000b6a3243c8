/*
 * Reports a failed campaign-by-id request. The Throwable is wrapped in CreateCampaignResult.Error
 * and passed to i on the view model's create-campaign state holder. invoke then returns
 * Unit.INSTANCE, the value a Kotlin Function1 returning Unit must give.
 */
package britetia;

import kotlin.Unit;

public final class CampaignByIdFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public CampaignByIdFailureHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getCreateCampaignState().i(new BriteTiaCampaignViewModel.CreateCampaignResult.Error(throwable));
        return Unit.INSTANCE;
    }
}
