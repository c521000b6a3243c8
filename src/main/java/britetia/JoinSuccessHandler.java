/*
 * Maps one campaign-join response to exactly one JoinCampaignResult on the view model's join
 * subject. The code in resource.a.d is checked first, then the body in resource.b is cast to
 * BriteTiaCampaignJoinResponse. Success is sent only for a passing code with a non-null body. A
 * failing code and a missing body each send Error wrapping an IllegalStateException with the same
 * message.
 */
package britetia;

import com.dratelix.data.model.BriteTiaCampaignJoinResponse;

import app.retrofit.y_2;

import kotlin.Unit;

public final class JoinSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public JoinSuccessHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isSuccessful;
        Unit unit;
        y_2 resource = (y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; otherwise a body and a code within 200..400 are needed
        if (resource.a.d != 204) {
            isSuccessful = false;
            if (resource.b != null) {
                // IntRange(200, 400).getLast() is 400, so the accepted span includes 400. Code 250
                // with a body passes, and 403 fails.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            BriteTiaCampaignJoinResponse briteTiaCampaignJoinResponse = (BriteTiaCampaignJoinResponse) resource.b;
            if (briteTiaCampaignJoinResponse != null) {
                this.viewModel.getJoinCampaignSubject().onNext(new BriteTiaCampaignViewModel.JoinCampaignResult.Success(briteTiaCampaignJoinResponse));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only when the body was null, for example a 204 with no body. Such a
            // reply still ends as Error.
            if (unit == null) {
                this.viewModel.getJoinCampaignSubject().onNext(new BriteTiaCampaignViewModel.JoinCampaignResult.Error(new IllegalStateException("sendBriteTiaCampaignJoin is failed.")));
            }
        } else {
            this.viewModel.getJoinCampaignSubject().onNext(new BriteTiaCampaignViewModel.JoinCampaignResult.Error(new IllegalStateException("sendBriteTiaCampaignJoin is failed.")));
        }
        return Unit.INSTANCE;
    }
}
