/*
 * handle is the fixed entry point: the trigger's event name must equal the event's name, and then
 * shouldShow decides. Subclasses override shouldShow to add frequency limits after calling super.
 * meetsAll checks each condition in order against the event's attributes or device properties and
 * stops at the first failure. The registry is held only for subclasses.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.network.models.InAppMessageCondition;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

/**
 * A trigger fires on an event of its name whose attributes and device properties meet all of the
 * trigger's conditions; subclasses add how often it may fire.
 */
abstract class TriggerHandler implements InAppTriggerHandler {
    private final InAppMessageTrigger trigger;
    private final InAppMessageRegistry registry;
    private final Logger logger;

    TriggerHandler(final InAppMessageTrigger trigger, final InAppMessageRegistry registry, final Logger logger) {
        this.trigger = trigger;
        this.registry = registry;
        this.logger = logger;
    }

    @Override
    public final boolean handle(final Event event, final InAppEventContext context, final String messageId) {
        // A trigger with no event name never fires, and names are compared exactly, including
        // case.
        return trigger.getEventName() != null && trigger.getEventName().equals(event.getEventName())
                && shouldShow(event, context, messageId);
    }

    /** Whether the event meets the trigger's conditions. */
    public boolean shouldShow(final Event event, final InAppEventContext context, final String configId) {
        // Device conditions are checked only after every attribute condition holds.
        return meetsAll(trigger.getAttributeConditions(), event.getAttributes())
                && meetsAll(trigger.getDeviceConditions(), event.getDeviceProperty());
    }

    /**
     * A null or empty list passes. A missing key, a null or unknown operator, or a failed
     * evaluation fails the whole trigger. For example, attributes {plan: "pro"} with a condition
     * on key "tier" return false.
     */
    private boolean meetsAll(final List<InAppMessageCondition> conditions, final Object source) {
        if (conditions == null) {
            return true;
        }
        for (final InAppMessageCondition condition : conditions) {
            final EventOperand left = new EventOperand(source);
            if (!left.findOperandValueForKey(condition.getKey())) {
                logger.verbose("Event has no " + condition.getKey() + ", in-app trigger does not fire");
                return false;
            }
            // A null operator name skips the factory and counts as unknown.
            final InAppCoreOperator operator = condition.getOperator() == null
                    ? null : InAppOperatorFactory.create(condition.getOperator());
            if (operator == null) {
                logger.debug("Unknown in-app condition operator " + condition.getOperator());
                return false;
            }
            // Null condition values become an empty list, and InAppCoreOperator returns false on
            // an empty list for non-list operators.
            if (!operator.evaluate(left, new ListOperand(condition.getValues()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final InAppMessageTrigger getTrigger() {
        return trigger;
    }

    /**
     * Subclasses record and check showings through this registry.
     */
    final InAppMessageRegistry getRegistry() {
        return registry;
    }
}
