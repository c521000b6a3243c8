/*
 * Maps one campaign-by-id response to exactly one CreateCampaignResult, passed to i on the view
 * model's create-campaign state holder. The code in resource.a.d decides success, and then the
 * body in resource.b is cast to CreateYourCampaignResponse. Success is posted only when the code
 * passes and that body is non-null. Both failing paths post Error wrapping an
 * IllegalStateException with the same message.
 */
package britetia;

import com.dratelix.data.model.CreateYourCampaignResponse;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CampaignByIdSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaCampaignViewModel viewModel;

    public CampaignByIdSuccessHandler(BriteTiaCampaignViewModel briteTiaCampaignViewModel) {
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
                // The range is inclusive, so last is 400. For example, code 201 with a body passes
                // and code 500 does not.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            CreateYourCampaignResponse createYourCampaignResponse = (CreateYourCampaignResponse) resource.b;
            if (createYourCampaignResponse != null) {
                this.viewModel.getCreateCampaignState().i(new BriteTiaCampaignViewModel.CreateCampaignResult.Success(createYourCampaignResponse));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit stays null only when the body was null, as with a 204 that carries none, and
            // that case falls through to Error.
            if (unit == null) {
                this.viewModel.getCreateCampaignState().i(new BriteTiaCampaignViewModel.CreateCampaignResult.Error(new IllegalStateException("getCreateYourCampaignById is failed.")));
            }
        } else {
            this.viewModel.getCreateCampaignState().i(new BriteTiaCampaignViewModel.CreateCampaignResult.Error(new IllegalStateException("getCreateYourCampaignById is failed.")));
        }
        return Unit.INSTANCE;
    }
}
