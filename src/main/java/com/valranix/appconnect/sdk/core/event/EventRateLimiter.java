/*
 * Throttles event tracking by counting events per hour bucket in RateLimitingContainer, and blocks
 * tracking once the total over the tracking period reaches the remote limit. The container's
 * blocked timestamp is the shared state: -1 means allowed, and any other value is the time
 * blocking began. incrementCounterForCurrentEventBlock records counts only while allowed.
 * blockEventsIfNeeded enters the blocked state and clears the counts, and unblockEventsIfNeeded
 * leaves it once the blocking period has passed. Subscribers receive true on block and false on
 * unblock.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class EventRateLimiter implements RateLimitingHandler {

    private final SubscriptionManager<Boolean> blockingSubscriptions;
    private final RemoteConfig remoteConfig;
    private final RateLimitingContainer rateLimitingContainer;
    private final CurrentTimeProvider timeProvider;

    private static final Comparator<EventCount> eventCountOrder = new EventCountComparator();

    public EventRateLimiter(SubscriptionManager<Boolean> blockingSubscriptions,
                     RemoteConfig remoteConfig,
                     RateLimitingContainer rateLimitingContainer,
                     CurrentTimeProvider timeProvider) {

        this.blockingSubscriptions = blockingSubscriptions;
        this.remoteConfig = remoteConfig;
        this.rateLimitingContainer = rateLimitingContainer;
        this.timeProvider = timeProvider;
    }

    @Override
    public void blockEventsIfNeeded() {
        // The window start is floored to the hour so it lines up with the hourly bucket keys. For
        // example, with now at 14:35 and a two-hour tracking period, 12:35 floors to 12:00 and
        // counts from 12:00 on are summed.
        final long hourlyStartTimeInMillis = DateTimeUtil.floorDateToHour(
                timeProvider.getTimeInMillis() - remoteConfig.getTrackingPeriod());

        // -1 marks the not blocked state
        final boolean eventsAreInAllowedState =
                rateLimitingContainer.getBlockedDateMillis() == -1L;

        // Only the allowed state can switch to blocked, so repeated calls while blocked neither
        // reset the block time nor notify again.
        if (eventsAreInAllowedState
                && rateLimitingContainer.getTotalEventCountFrom(hourlyStartTimeInMillis) >= remoteConfig.getLimits()) {
            rateLimitingContainer.putBlockedDateInMillis(timeProvider.getTimeInMillis());
            blockingSubscriptions.notifySubscribers(true);
            // Counts are cleared once blocked, and no increments happen while blocked, so old
            // totals cannot trigger a new block right after unblocking.
            rateLimitingContainer.clearRecentEventCountsList();
        }
    }

    @Override
    public void incrementCounterForCurrentEventBlock() {
        if (rateLimitingContainer.getBlockedDateMillis() != -1L) {
            return;
        }

        // All events within the same clock hour share one bucket key.
        final long currentEventKey = DateTimeUtil.floorDateToHour(timeProvider.getTimeInMillis());
        final int currentCount = rateLimitingContainer.getRecentEventCount(currentEventKey);
        rateLimitingContainer.putRecentEventCount(currentEventKey, currentCount + 1);

        final List<EventCount> eventCountList = rateLimitingContainer.getRecentEventCountList();

        // keep only the 360 most recent hourly counts
        if (eventCountList.size() > 360) {

            // Sorting newest first puts the 360 most recent keys at the front, so the sublist from
            // index 360 holds the older buckets. With 361 buckets, only the oldest one is removed.
            Collections.sort(eventCountList, eventCountOrder);
            final List<EventCount> odleventCountList =
                    eventCountList.subList(360, eventCountList.size());
            rateLimitingContainer.removeOldEventCounts(odleventCountList);
        }
    }

    @Override
    public void unblockEventsIfNeeded() {
        // The comparison is strict: unblocking happens only when the block time plus the blocking
        // period is earlier than now.
        boolean shouldUnblock = rateLimitingContainer.getBlockedDateMillis() != -1L
                && rateLimitingContainer.getBlockedDateMillis() + remoteConfig.getBlockingPeriod() < timeProvider.getTimeInMillis();

        if (shouldUnblock) {
            rateLimitingContainer.putBlockedDateInMillis(-1L);
            blockingSubscriptions.notifySubscribers(false);
        }
    }

    @Override
    public void subscribeToStateChanges(Subscriber<Boolean> subscriber) {
        blockingSubscriptions.subscribe(subscriber);
    }
}
