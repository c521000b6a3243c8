/*
 * Turns one create-your-campaign list response into exactly one CreateYourCampaignsResult, passed
 * to i on the view model's create-your-campaigns holder. invoke checks the code in resource.a.d,
 * then casts resource.b to ArrayList. Success needs both a passing code and a non-null list. Every
 * other outcome posts Error with an IllegalStateException.
 */
package britetia;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CreateYourCampaignSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public CreateYourCampaignSuccessHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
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
                // last is 400 because IntRange is inclusive. Code 200 with a body passes, and 401
                // fails.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // With a 204 and no body this is null, so unit stays null and the Error branch below
            // runs.
            ArrayList arrayList = (ArrayList) resource.b;
            if (arrayList != null) {
                this.viewModel.getCreateYourCampaignsState().i(new BriteTiaCampaignViewModel.CreateYourCampaignsResult.Success(arrayList));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.viewModel.getCreateYourCampaignsState().i(new BriteTiaCampaignViewModel.CreateYourCampaignsResult.Error(new IllegalStateException("fetchBriteTiaCreateYourCampaign is failed.")));
            }
        } else {
            this.viewModel.getCreateYourCampaignsState().i(new BriteTiaCampaignViewModel.CreateYourCampaignsResult.Error(new IllegalStateException("fetchBriteTiaCreateYourCampaign is failed.")));
        }
        return Unit.INSTANCE;
    }
}
