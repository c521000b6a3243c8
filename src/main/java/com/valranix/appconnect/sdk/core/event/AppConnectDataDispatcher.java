/*
 * Declares three ways to ask for stored data to be dispatched: a heuristic check, a soft immediate
 * dispatch and an immediate try, each decided by the implementing class.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import java.util.List;

/**
 * Schedules the dispatch of stored data.
 */
public interface AppConnectDataDispatcher {
    void heuristicCheckForDispatch();
    void softImmediateDispatch();
    void tryDispatchImmediately();
}
