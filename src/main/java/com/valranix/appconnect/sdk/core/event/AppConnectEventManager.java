package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * Takes collected events into the store and decides when they are dispatched.
 */
public interface AppConnectEventManager {
    void addEvent(Event event);
    void addEvent(Event event, boolean bypassDataCollectionStatus);
    void dispatch();
    void heuristicCheckForDispatch();
    void softImmediateDispatch();
}
