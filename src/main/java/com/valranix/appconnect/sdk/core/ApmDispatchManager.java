package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

/**
 * Passes the core's APM dispatch requests on to whoever dispatches APM records.
 */
public final class ApmDispatchManager {

    /** The kinds of dispatch request, as the event manager knows them. */
    public enum Request {
        DISPATCH, HEURISTIC_CHECK, SOFT_IMMEDIATE_DISPATCH
    }

    private final SubscriptionManager<Request> requests = new SubscriptionManager<>();

    public void dispatch() {
        requests.notifySubscribers(Request.DISPATCH);
    }

    public void heuristicCheckForDispatch() {
        requests.notifySubscribers(Request.HEURISTIC_CHECK);
    }

    public void softImmediateDispatch() {
        requests.notifySubscribers(Request.SOFT_IMMEDIATE_DISPATCH);
    }

    public void subscribeToRequests(final Subscriber<Request> subscriber) {
        requests.subscribe(subscriber);
    }
}
