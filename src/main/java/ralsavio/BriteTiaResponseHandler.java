/*
 * Turns a finished segment-advantages Resource into a BriteTiaState on the view model's state live
 * data. A successful response with a list body yields SuccessState; anything else yields an
 * ErrorState carrying an IllegalStateException.
 */
package ralsavio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import app.retrofit.Resource;

import kotlin.ranges.IntRange;

public final class BriteTiaResponseHandler extends Lambda implements Function1 {

    public final BriteTiaViewModel this$0;

    public BriteTiaResponseHandler(BriteTiaViewModel briteTiaViewModel) {
        super(1);
        this.this$0 = briteTiaViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; otherwise a body and a code within 200..400 are required
        boolean successful = false;
        if (resource.response.code != 204) {
            if (resource.data != null) {
                // getLast of IntRange(200, 400) is 400, so the upper bound is inclusive: code 400
                // with a body passes, while 401 fails.
                int last = new IntRange(200, 400).getLast();
                int code = resource.response.code;
                if (200 <= code && code <= last) {
                    successful = true;
                }
            }
        } else {
            successful = true;
        }
        if (successful) {
            // The body is cast to ArrayList, so a body of any other type throws ClassCastException
            // here.
            ArrayList data = (ArrayList) resource.data;
            Unit unit;
            if (data != null) {
                this.this$0.getStateLiveData().i(new BriteTiaViewModel.BriteTiaState.SuccessState(data));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // A 204 with no body reaches here with data null and is reported as an error, not as
            // an empty success.
            if (unit == null) {
                this.this$0.getStateLiveData().i(new BriteTiaViewModel.BriteTiaState.ErrorState(new IllegalStateException("fetchBriteTiaSegmentAdvantages is failed.")));
            }
        } else {
            this.this$0.getStateLiveData().i(new BriteTiaViewModel.BriteTiaState.ErrorState(new IllegalStateException("fetchBriteTiaSegmentAdvantages is failed.")));
        }
        return Unit.INSTANCE;
    }
}
