/*
 * Reports a failed IVR request. The Throwable is wrapped in IvrResult.Error and passed to onNext
 * on the view model's ivrSubject field, read directly rather than through a getter. invoke returns
 * Unit.INSTANCE.
 */
package britetia;

import kotlin.Unit;

public final class IvrFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public IvrFailureHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.ivrSubject.onNext(new BriteTiaCampaignViewModel.IvrResult.Error(throwable));
        return Unit.INSTANCE;
    }
}
