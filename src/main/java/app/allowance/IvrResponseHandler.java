/*
 * Applies the same code-and-body test as the other response handlers to a y_2 response and reports
 * only the outcome on the view model's ivrSubject: success becomes an IvrState.Success with no
 * data, and failure becomes IvrState.Error with an IllegalStateException.
 */
package app.allowance;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class IvrResponseHandler extends Lambda implements Function1 {
    public final CampaignsViewModel viewModel;

    public IvrResponseHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        y_2 response = (y_2) object;
        int responseCode = response.a.d;
        // 204, or a body with a status in 200..400, counts as success
        boolean isSuccessful = false;
        if (responseCode != 204) {
            if (response.b != null) {
                IntRange intRange = new IntRange(200, 400);
                isSuccessful = 200 <= responseCode && responseCode <= intRange.getLast();
            }
        } else {
            isSuccessful = true;
        }
        // The body is never read, so a bodyless 204 and a 200 with a body yield the same Success.
        if (isSuccessful) {
            this.viewModel.ivrSubject.onNext(new CampaignsViewModel.IvrState.Success());
        } else {
            this.viewModel.ivrSubject.onNext(new CampaignsViewModel.IvrState.Error(new IllegalStateException("IVR is failed.")));
        }
        return Unit.INSTANCE;
    }
}
