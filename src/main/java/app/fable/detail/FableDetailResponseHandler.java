/*
 * Sorts a Resource response into success or failure and publishes the result on the state subject
 * of FableDetailViewModel. FableDetailSuccess is emitted only when the body is non-null and the
 * HTTP code lies in 200–299. Every other case emits FableDetailError wrapping an
 * IllegalStateException with the same message, so subscribers cannot tell a bad status from a
 * missing body.
 */
package app.fable.detail;

import app.retrofit.Resource;

import com.dratelix.data.model.FableDetailResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class FableDetailResponseHandler extends Lambda implements Function1 {
    public final FableDetailViewModel receiver;

    public FableDetailResponseHandler(FableDetailViewModel fableDetailViewModel) {
        super(1);
        this.receiver = fableDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        int code = resource.response.code;
        boolean isSuccessful = false;
        // 204 counts as success even without a body
        if (code != 204) {
            Object body = resource.data;
            if (body != null) {
                // The lower bound is the literal 200 and the range supplies only its upper bound,
                // 299. For example, code 299 with a body passes, and code 300 with a body fails.
                IntRange intRange = new IntRange(200, 299);
                int responseCode = resource.response.code;
                if (200 <= responseCode && responseCode <= intRange.getLast()) {
                    isSuccessful = true;
                }
            }
        } else {
            isSuccessful = true;
        }
        if (!isSuccessful) {
            this.receiver.state.onNext(new FableDetailViewModel.FableDetailState.FableDetailError(new IllegalStateException("Could not getFableDetail @FableDetailViewModel:getFableDetail")));
        } else {
            // The cast assumes that whenever data is present it is a FableDetailResponse.
            FableDetailResponse fableDetailResponse = (FableDetailResponse) resource.data;
            // A successful 204 with no body emits the error state.
            if (fableDetailResponse != null) {
                this.receiver.state.onNext(new FableDetailViewModel.FableDetailState.FableDetailSuccess(fableDetailResponse));
            } else {
                this.receiver.state.onNext(new FableDetailViewModel.FableDetailState.FableDetailError(new IllegalStateException("Could not getFableDetail @FableDetailViewModel:getFableDetail")));
            }
        }
        return Unit.INSTANCE;
    }
}
