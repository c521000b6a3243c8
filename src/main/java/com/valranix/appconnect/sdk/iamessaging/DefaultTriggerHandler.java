/*
 * Trigger handler that overrides nothing, so every decision comes from TriggerHandler with the
 * given trigger, registry and logger.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Logger;

final class DefaultTriggerHandler extends TriggerHandler {

    public DefaultTriggerHandler(final InAppMessageTrigger trigger, final InAppMessageRegistry registry, final Logger logger) {
        super(trigger, registry, logger);
    }
}
