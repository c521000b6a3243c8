/*
 * Classifies a Resource from the orders fetch and publishes one OrdersState through i on the view
 * model's orders holder. obj records whether the status checks pass; the list is then chosen, with
 * a new empty list for a 204 that has no body, and every other outcome becomes OrdersError.
 */
package taldetec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import app.retrofit.Resource;

import kotlin.Unit;

public final class OrdersResponseHandler extends Lambda implements Function1 {
    public final TaldeTecViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Resource resource) {
        Intrinsics.checkNotNull(resource, "response");
        // 204 counts as success; any other code needs a body and a code within 200..last
        int obj = 0;
        // Checked before the body test, so a 204 passes without data and ends as
        // OrdersSuccess with an empty list below.
        if (resource.response.code == 204) {
            obj = 1;
        } else if (resource.data != null) {
            // IntRange(200, 400) is inclusive, so last is 400: code 302 with a body passes, 404
            // with a body fails.
            int last = new IntRange(200, 400).getLast();
            int code = resource.response.code;
            if (200 <= code && code <= last) {
                obj = 1;
            }
        }
        Object obj2 = null;
        if (obj != 0) {
            // A 204 with a body keeps that body; a 204 without one gets a new empty list.
            ArrayList data = (resource.data == null && resource.response.code == 204) ? new ArrayList() : (ArrayList) resource.data;
            if (data != null) {
                viewModel.getOrdersLiveData().i(new TaldeTecViewModel.OrdersState.OrdersSuccess(data));
                obj2 = Unit.INSTANCE;
            }
            if (obj2 == null) {
                viewModel.getOrdersLiveData().i(new TaldeTecViewModel.OrdersState.OrdersError(new IllegalStateException("FetchOrders is failed."), 2));
            }
        } else {
            // Reached for a non-204 code outside 200..400 or one without a body, e.g. 500, or 200
            // with null data.
            viewModel.getOrdersLiveData().i(new TaldeTecViewModel.OrdersState.OrdersError(new IllegalStateException("FetchOrders is failed."), 2));
        }
    }

    public OrdersResponseHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }
}
