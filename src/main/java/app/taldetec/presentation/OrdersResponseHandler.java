/*
 * Maps an orders-list HTTP response onto the orders view model's stream, emitting exactly one
 * OrdersSuccess or OrdersError per response. An accepted response must yield a list, and every
 * failure carries an IllegalStateException with the same message.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.retrofit.Resource;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class OrdersResponseHandler extends Lambda implements Function1 {
    public final TaldeTecOrdersViewModel ordersViewModel;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        boolean successful = false;
        // A 204 counts as success; otherwise a body and a status within 200..400 are required.
        if (resource.rawResponse.code != 204) {
            if (resource.body != null) {
                int last = new IntRange(200, 400).getLast();
                int code = resource.rawResponse.code;
                if (200 <= code && code <= last) {
                    successful = true;
                }
            }
        } else {
            successful = true;
        }
        Unit unit = null;
        if (successful) {
            // The body is cast to ArrayList without a type check, so an accepted body must be a
            // list of orders. A 204 that still has a body keeps that body instead of getting an
            // empty list.
            ArrayList arrayList = (resource.body == null && resource.rawResponse.code == 204) ? new ArrayList() : (ArrayList) resource.body;
            if (arrayList != null) {
                // OrdersSuccess stores this same list reference, so later changes to the list are
                // visible to subscribers.
                this.ordersViewModel.ordersStream().onNext(new TaldeTecOrdersViewModel.OrdersResult.OrdersSuccess(arrayList));
                unit = Unit.INSTANCE;
            }
            // An empty 204 counts as an empty list. Any other null body after an accepted status
            // is reported as an error. An empty list is still a success.
            if (unit == null) {
                this.ordersViewModel.ordersStream().onNext(new TaldeTecOrdersViewModel.OrdersResult.OrdersError(new IllegalStateException("FetchOrders is failed."), 2));
            }
        } else {
            // Mask 2 keeps the throwable in the OrdersError, as in the other error emissions.
            this.ordersViewModel.ordersStream().onNext(new TaldeTecOrdersViewModel.OrdersResult.OrdersError(new IllegalStateException("FetchOrders is failed."), 2));
        }
        return Unit.INSTANCE;
    }

    public OrdersResponseHandler(TaldeTecOrdersViewModel taldeTecOrdersViewModel) {
        super(1);
        this.ordersViewModel = taldeTecOrdersViewModel;
    }
}
