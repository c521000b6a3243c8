/*
 * Classifies one y_2 result from the join request and publishes exactly one JoinState on the view
 * model's join holder. The code in response.a.d and the body in response.b decide the outcome. A
 * success with a non-null body becomes JoinState.Success wrapping that body, and every other
 * outcome becomes JoinState.Error.
 */
package app.britetia.campaign;

import app.britetia.campaign.CreateYourCampaignViewModel.JoinState;

import com.dratelix.data.model.CreateYourCampaignJoinResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class JoinResponseHandler extends Lambda implements Function1 {
    public final CreateYourCampaignViewModel viewModel;

    public JoinResponseHandler(CreateYourCampaignViewModel createYourCampaignViewModel) {
        super(1);
        this.viewModel = createYourCampaignViewModel;
    }

    @Override
    public Object invoke(Object o) {
        boolean successful;
        y_2 response = (y_2) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // A 204 counts as success; any other code needs a body and a code in the accepted range
        if (response.a.d != 204) {
            if (response.b != null) {
                // The lower bound 200 is checked directly and the upper bound comes from range.getLast().
                // For example, 199 always fails, whatever range.getLast() holds.
                IntRange range = new IntRange(200, 400);
                int code = response.a.d;
                if (200 <= code && code <= range.getLast()) {
                    successful = true;
                } else {
                    successful = false;
                }
            } else {
                successful = false;
            }
        } else {
            successful = true;
        }
        if (successful) {
            // Only a 204 can arrive here with a null body, because every other code needed a body
            // to pass. For example, a 204 with no body gets through the check and still ends as
            // JoinState.Error below.
            CreateYourCampaignJoinResponse createYourCampaignJoinResponse = (CreateYourCampaignJoinResponse) response.b;
            if (createYourCampaignJoinResponse != null) {
                this.viewModel.getJoinLiveData().i(new JoinState.Success(createYourCampaignJoinResponse));
            }
            if (createYourCampaignJoinResponse == null) {
                this.viewModel.getJoinLiveData().i(new JoinState.Error(new IllegalStateException("sendBriteTiaCreateYourCampaign is failed.")));
            }
        } else {
            // Covers codes outside the accepted range and non-204 codes without a body, such as
            // 250 with a null body. The exception message matches the null-body case above, so the
            // two failures carry identical content.
            this.viewModel.getJoinLiveData().i(new JoinState.Error(new IllegalStateException("sendBriteTiaCreateYourCampaign is failed.")));
        }
        return Unit.INSTANCE;
    }
}
