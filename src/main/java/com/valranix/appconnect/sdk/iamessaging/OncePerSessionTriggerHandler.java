/*
 * Adds a once-per-session limit to the base trigger conditions by recording the session and config
 * id in the registry the first time the trigger fires.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Fires at most once in a session.
 */
final class OncePerSessionTriggerHandler extends TriggerHandler {
    OncePerSessionTriggerHandler(final InAppMessageTrigger trigger, final InAppMessageRegistry registry,
                                 final Logger logger) {
        super(trigger, registry, logger);
    }

    /**
     * Checks the registry and then registers, so the first matching event in a session returns
     * true and later ones return false. The null parts appear in the key as "null", for example
     * "s1|null|null|cfg".
     */
    @Override
    public boolean shouldShow(final Event event, final InAppEventContext context, final String configId) {
        final boolean canBeShown = super.shouldShow(event, context, configId)
                && !getRegistry().isRegistered(context.getSessionId(), null, null, configId);
        if (canBeShown) {
            getRegistry().register(context.getSessionId(), null, null, configId);
        }
        return canBeShown;
    }
}
