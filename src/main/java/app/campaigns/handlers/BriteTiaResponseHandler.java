/*
 * Handles a completed BriteTia campaigns call for DashboardViewModel. The response is judged by
 * its status code and body. On success the shared campaigns list is cleared, refilled with one
 * CampaignsResponse per returned item, and posted as Success. On failure an Error carrying an
 * IllegalStateException is posted instead. A successful response with no body posts nothing and
 * leaves the list and state untouched.
 */
package app.campaigns.handlers;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.CampaignType;
import com.dratelix.data.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import app.retrofit.y_2;

/**
 * Turns the BriteTia campaigns response into CampaignsResponse items and posts the state.
 */
public final class BriteTiaResponseHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public BriteTiaResponseHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        y_2 resource = (y_2) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        boolean isSuccessful;
        // 204 counts as success even without a body; otherwise a body and a code in 200..400 are needed
        if (resource.a.d == 204) {
            isSuccessful = true;
        } else {
            // IntRange is inclusive at both ends, so a code of 400 with a body counts as success,
            // while 401, or 200 with no body, does not.
            isSuccessful = resource.b != null && new IntRange(200, 400).contains(resource.a.d);
        }
        if (isSuccessful) {
            Iterable iterable = (ArrayList) resource.b;
            // A 204 with no body reaches this check with a null body and posts nothing.
            if (iterable != null) {
                DashboardViewModel dashboardViewModel = this.viewModel;
                // Clearing before adding makes each success replace the list rather than append to
                // it. The same list instance is posted every time, so observers that hold it also
                // see later refills.
                dashboardViewModel.campaigns.clear();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BriteTiaCustomerCampaignResponse briteTiaCustomerCampaignResponse = (BriteTiaCustomerCampaignResponse) it.next();
                    ArrayList<CampaignsResponse> arrayList = dashboardViewModel.campaigns;
                    Intrinsics.checkNotNullParameter(briteTiaCustomerCampaignResponse, "<this>");
                    // Every item is tagged BRITETIA whatever its source fields hold. Field order
                    // must match the CampaignsResponse constructor.
                    arrayList.add(new CampaignsResponse(briteTiaCustomerCampaignResponse.getId(), briteTiaCustomerCampaignResponse.getStartDate(), briteTiaCustomerCampaignResponse.getEndDate(), CampaignType.BRITETIA.getValue(), briteTiaCustomerCampaignResponse.getTitle(), briteTiaCustomerCampaignResponse.getDescription(), briteTiaCustomerCampaignResponse.getTag(), null));
                }
                dashboardViewModel.getBriteTiaState().k(new DashboardViewModel.BriteTiaState.Success(dashboardViewModel.campaigns));
            }
        } else {
            this.viewModel.getBriteTiaState().k(new DashboardViewModel.BriteTiaState.Error(new IllegalStateException("Could not fetch campaigns @CampaignsViewModel:fetchBriteTiaCampaigns")));
        }
        return Unit.INSTANCE;
    }
}
