package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts, continues and expires client sessions as the app comes and goes, and tells its subscribers.
 */
public interface AppConnectSessionStateController {
    void expireSessionInBackgroundIfNecessary();
    ClientSession getStartedClientSession();
    void subscribeSessionStateChanges(SessionStateSubscriber subscriber);
    boolean unsubscribeSessionStateChanges(SessionStateSubscriber subscriber);
    void subscribeSessionStateChanges(SessionStateSubscriber subscriber, boolean callWithCurrent);
}
