/*
 * Drops any event whose name appears in the remote config blacklist, and it checks events of every
 * name, including the SDK's own. The list is fetched again on each call, so a change to the remote
 * config applies to the next event.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

/**
 * Events that the remote config blacklists are dropped.
 */
public final class RemoteConfigBlacklistRule implements EventValidator {
    private final RemoteConfig remoteConfig;
    private final Logger logger;

    public RemoteConfigBlacklistRule(final RemoteConfig remoteConfig, final Logger logger) {
        this.remoteConfig = remoteConfig;
        this.logger = logger;
    }

    @Override
    public ValidatorResult isValid(final Event event) {
        final List<String> blacklist = remoteConfig.getEventBlacklist();
        // A null blacklist lets every event through. Matching uses List.contains, so the name must
        // be equal in full, including case.
        if (blacklist != null && blacklist.contains(event.getEventName())) {
            logger.verbose("Event is blacklisted by remote config: " + event.getEventName());
            return ValidatorResult.invalid("Event is blacklisted: " + event.getEventName());
        }
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }
}
