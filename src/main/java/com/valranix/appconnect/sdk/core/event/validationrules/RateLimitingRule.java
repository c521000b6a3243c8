/*
 * Drops events while a rate-limit block is in force. The block's start time comes from the shared
 * container, its length from the remote config, and the current time from the time provider, all
 * read again on each call. Events named UPDATE_BLOCKED or UPDATE_UNBLOCKED skip this rule, so
 * those notices still pass during a block.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.RateLimitingContainer;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * While events are blocked by rate limiting (for the blocking period after the block began),
 * events are dropped as blocked; the block and unblock notices themselves pass.
 */
public final class RateLimitingRule implements EventValidator {
    private final RemoteConfig remoteConfig;
    private final Logger logger;
    private final RateLimitingContainer container;
    private final CurrentTimeProvider timeProvider;

    public RateLimitingRule(final RemoteConfig remoteConfig, final Logger logger,
                            final RateLimitingContainer container, final CurrentTimeProvider timeProvider) {
        this.remoteConfig = remoteConfig;
        this.logger = logger;
        this.container = container;
        this.timeProvider = timeProvider;
    }

    @Override
    public ValidatorResult isValid(final Event event) {
        final long blockedDate = container.getBlockedDateMillis();
        // -1 means no block is recorded. The window is inclusive: a block at 1000 with a period of
        // 500 still drops an event at 1500 and lets one at 1501 pass. The period is read on every
        // call, so a new remote config value applies to the next event.
        if (blockedDate != -1L && blockedDate + remoteConfig.getBlockingPeriod() >= timeProvider.getTimeInMillis()) {
            logger.verbose("Events are blocked by rate limiting, dropping " + event.getEventName());
            // The result is BLOCKED, not INVALID, so isBlocked() is true for it while isInvalid()
            // and isValid() are false.
            return ValidatorResult.blocked("Event dropped, event limit of " + remoteConfig.getLimits() + " reached");
        }
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        // These two names are exempt. Every other name, including null, is checked.
        return !AppConnectEventNames.UPDATE_BLOCKED.eventName().equals(eventName)
                && !AppConnectEventNames.UPDATE_UNBLOCKED.eventName().equals(eventName);
    }
}
