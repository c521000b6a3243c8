/*
 * Turns one anonymous-campaign response into exactly one AnonymousCampaignsResult, passed to
 * onNext on the view model's anonymous-campaigns subject. invoke first judges the code in
 * resource.a.d, then casts the body in resource.b to ArrayList. Only a passing code with a
 * non-null list yields Success. Every other path yields Error, wrapping an IllegalStateException.
 */
package britetia;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;

public final class AnonymousCampaignSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public AnonymousCampaignSuccessHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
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
                // IntRange(200, 400) is inclusive, so last is 400. Code 302 with a body passes,
                // while 404 fails.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // A 204 can reach here with a null body. That leaves unit null, and Error is posted
            // below instead of Success.
            ArrayList arrayList = (ArrayList) resource.b;
            if (arrayList != null) {
                this.viewModel.getAnonymousCampaignsSubject().onNext(new BriteTiaCampaignViewModel.AnonymousCampaignsResult.Success(arrayList));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.viewModel.getAnonymousCampaignsSubject().onNext(new BriteTiaCampaignViewModel.AnonymousCampaignsResult.Error(new IllegalStateException("fetchBriteTiaAnonymousCampaign is failed.")));
            }
        } else {
            this.viewModel.getAnonymousCampaignsSubject().onNext(new BriteTiaCampaignViewModel.AnonymousCampaignsResult.Error(new IllegalStateException("fetchBriteTiaAnonymousCampaign is failed.")));
        }
        return Unit.INSTANCE;
    }
}
