/*
 * Handles a completed campaigns call for DashboardViewModel, using the same status test as
 * BriteTiaResponseHandler. On success it first copies the x-campaign-exp header into
 * DashboardFragment's static refresh interval, then stores the body list as pendingCampaigns and
 * posts it as Success. On failure it posts an Error wrapping an IllegalStateException.
 */
package app.campaigns.handlers;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import app.retrofit.y_2;

public final class CampaignsResponseHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public CampaignsResponseHandler(DashboardViewModel dashboardViewModel) {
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
            isSuccessful = resource.b != null && new IntRange(200, 400).contains(resource.a.d);
        }
        if (isSuccessful) {
            String expiry = resource.a.f.b("x-campaign-exp");
            if (expiry != null) {
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                // The header must be a plain decimal integer such as 300. Any other value throws
                // NumberFormatException, and then the body is never stored or posted.
                int parseInt = Integer.parseInt(expiry);
                Objects.requireNonNull(companion);
                // This is a static field, so the value applies to every DashboardFragment in the
                // process.
                DashboardFragment.refreshIntervalSeconds = parseInt;
            }
            ArrayList arrayList = (ArrayList) resource.b;
            // A success with no body still applies the header value but posts no state.
            if (arrayList != null) {
                DashboardViewModel dashboardViewModel = this.viewModel;
                dashboardViewModel.pendingCampaigns = arrayList;
                dashboardViewModel.getCampaignsState().k(new DashboardViewModel.CampaignsState.Success(arrayList));
            }
        } else {
            this.viewModel.getCampaignsState().k(new DashboardViewModel.CampaignsState.Error(new IllegalStateException("Could not fetch campaigns @CampaignsViewModel:fetchCampaigns")));
        }
        return Unit.INSTANCE;
    }
}
