package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Blocks events while too many are collected, and tells subscribers when the block starts and ends.
 */
public interface RateLimitingHandler {
    void blockEventsIfNeeded();
    void incrementCounterForCurrentEventBlock();
    void unblockEventsIfNeeded();
    void subscribeToStateChanges(Subscriber<Boolean> subscriber);
}
