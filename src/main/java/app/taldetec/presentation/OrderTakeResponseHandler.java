/*
 * Turns an order-take HTTP response into an OrderTakeResult on the order view model's order-take
 * stream. Accepted statuses emit OrderTakeSuccess, and anything else emits an OrderTakeError
 * carrying an IllegalStateException. The body is only checked for being non-null and is never
 * read.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.retrofit.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class OrderTakeResponseHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        boolean successful = false;
        // A 204 counts as success; otherwise a body and a status within 200..400 are required.
        if (resource.rawResponse.code != 204) {
            if (resource.body != null) {
                // The range's last value is 400, so with a body present a 201 or 302 passes while
                // a 404 or 500 fails.
                int last = new IntRange(200, 400).getLast();
                int code = resource.rawResponse.code;
                if (200 <= code && code <= last) {
                    successful = true;
                }
            }
        } else {
            successful = true;
        }
        if (successful) {
            // The success result carries no payload, and its flag is always true.
            this.viewModel.orderTakeStream().onNext(new TaldeTecOrderViewModel.OrderTakeResult.OrderTakeSuccess());
        } else {
            this.viewModel.orderTakeStream().onNext(new TaldeTecOrderViewModel.OrderTakeResult.OrderTakeError(new IllegalStateException("OrderTake is failed.")));
        }
        return Unit.INSTANCE;
    }

    public OrderTakeResponseHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.viewModel = taldeTecOrderViewModel;
    }
}
