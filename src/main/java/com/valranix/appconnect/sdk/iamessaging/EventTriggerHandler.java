/*
 * Trigger handler that, once the base TriggerHandler accepts, also consults the registry and
 * records the showing under two keys, so a message is shown only once per device key and once per
 * session key.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Logger;

final class EventTriggerHandler extends TriggerHandler {

    public EventTriggerHandler(final InAppMessageTrigger trigger,
                               final InAppMessageRegistry registry, final Logger loggerFactoryAsInstance) {
        super(trigger, registry, loggerFactoryAsInstance);
    }

    // Rejects the message when either registry entry already exists; otherwise records both entries.
    @Override
    public boolean shouldShow(final Event event, final InAppEventContext context, final String configId) {
        boolean canBeShown = super.shouldShow(event, context, configId);

        if (canBeShown) {
            // The local names do not match their values: eventName holds the session id, date the
            // customer id and time the device id.
            final String eventName = context.getSessionId();
            final String date = context.getCustomerId();
            final String time = context.getDeviceId();
            // The first key is customer, device and config with a null session; the second is
            // session, customer and config with a null device. For example, a config already shown
            // to this customer on this device is blocked in a new session.
            canBeShown = !getRegistry().isRegistered(null, date, time, configId) &&
                    !getRegistry().isRegistered(eventName, date, null, configId);

        }
        // Registering inside shouldShow means the check has side effects: a second call with the
        // same context and configId returns false.
        if (canBeShown) {
            getRegistry().register(null, context.getCustomerId(), context.getDeviceId(), configId);
            getRegistry().register(context.getSessionId(), context.getCustomerId(), null, configId);
        }

        return canBeShown;
    }

}
