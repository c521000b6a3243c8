/*
 * Reports the outcome of an IVR request on the view model's ivrSubject field. It posts
 * IvrResult.Success when the code check passes, and otherwise IvrResult.Error with an
 * IllegalStateException. After the check it never reads the body, so Success carries no payload
 * and a passing code alone decides the result.
 */
package britetia;

import app.retrofit.y_2;

import kotlin.Unit;

public final class IvrSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public IvrSuccessHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
        super(1);
        this.viewModel = briteTiaCampaignViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isSuccessful;
        y_2 resource = (y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; otherwise a body and a code within 200..400 are needed
        if (resource.a.d != 204) {
            isSuccessful = false;
            if (resource.b != null) {
                // The inclusive bound makes last 400, so code 200 with a body succeeds. A 204
                // succeeds through the branch above even with no body.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            this.viewModel.ivrSubject.onNext(new BriteTiaCampaignViewModel.IvrResult.Success());
        } else {
            this.viewModel.ivrSubject.onNext(new BriteTiaCampaignViewModel.IvrResult.Error(new IllegalStateException("IVR is failed.")));
        }
        return Unit.INSTANCE;
    }
}
