/*
 * Builds the event rate limiter from remote config, a rate limiting container and a time provider.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * The SDK's public name for its event rate limiter.
 */
public final class AppConnectRateLimitingHandler extends EventRateLimiter {
    public AppConnectRateLimitingHandler(final RemoteConfig remoteConfig,
                                         final RateLimitingContainer rateLimitingContainer,
                                         final CurrentTimeProvider timeProvider) {
        // Each instance gets a fresh Boolean subscription manager, so subscribers to one instance
        // hear nothing from another.
        super(new SubscriptionManager<Boolean>(), remoteConfig, rateLimitingContainer, timeProvider);
    }
}
