/*
 * Enforces the remote config whitelist for custom events: a name that is not listed is dropped. A
 * null or empty whitelist lets every event pass. Reserved SDK names never reach this rule, so the
 * whitelist cannot drop them.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

/**
 * When the remote config whitelists custom events, other custom events are dropped; the SDK's own
 * events always pass.
 */
public final class RemoteConfigWhitelistRule implements EventValidator {
    private final RemoteConfig remoteConfig;
    private final Logger logger;

    public RemoteConfigWhitelistRule(final RemoteConfig remoteConfig, final Logger logger) {
        this.remoteConfig = remoteConfig;
        this.logger = logger;
    }

    @Override
    public ValidatorResult isValid(final Event event) {
        final List<String> whitelist = remoteConfig.getEventWhitelist();
        // Null or empty means no whitelist is in force, not that nothing is allowed. With the list
        // ["purchase"], "purchase" passes and "login" is invalid.
        if (whitelist == null || whitelist.isEmpty() || whitelist.contains(event.getEventName())) {
            return ValidatorResult.valid();
        }
        logger.verbose("Event is not whitelisted by remote config: " + event.getEventName());
        return ValidatorResult.invalid("Event is not whitelisted: " + event.getEventName());
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        // Names for which AppConnectEventNames.isReserved is true are skipped.
        return !AppConnectEventNames.isReserved(eventName);
    }
}
