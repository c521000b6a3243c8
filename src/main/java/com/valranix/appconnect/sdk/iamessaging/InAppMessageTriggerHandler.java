package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * A class which is responsible to determine whether
 * an in-app message should be displayed to user or not
 * based on an {@link Event}.
 */
final class InAppMessageTriggerHandler {

    //region Member Variables

    private final InAppMessage message;
    private final InAppMessageRegistry registry;
    private final SessionIdProvider sessionIdProvider;
    private final AppConnectCustomerManager customerManager;
    private final AppConnectDeviceManager deviceManager;
    private final Logger logger;
    /**
     * Starts empty so getTriggeredTriggers can loop before or without setup; initHandlers replaces
     * it in the constructor.
     */
    private List<InAppTriggerHandler> triggerHandlers = Collections.emptyList();

    //endregion

    //region Constructors

    /**
     * This class is responsible to return all the valid {@link InAppMessageTrigger}(s) which
     * match the given parameters in the {@code #getTriggeredTriggers(event)} method.
     *
     * @param message {@link InAppMessage} to handle trigger(s) for.
     * @param context {@link ApplicationContextProvider} which is used to create
     *                the {@link InAppMessageRegistry}
     * @param sessionIdProvider {@link SessionIdProvider}
     * @param customerManager {@link AppConnectCustomerManager}
     * @param deviceManager {@link AppConnectDeviceManager}
     * @param instanceId instance id used by the {@link InAppMessageRegistry}
     * @param logger {@link Logger}
     */
    private InAppMessageTriggerHandler(final InAppMessage message,
                                       final ApplicationContextProvider context,
                                       final SessionIdProvider sessionIdProvider,
                                       final AppConnectCustomerManager customerManager,
                                       final AppConnectDeviceManager deviceManager,
                                       final String instanceId,
                                       final Logger logger) {
        this.message = message;
        // Each message handler builds its own registry from the shared context and instance id.
        this.registry = new InAppMessageRegistry(context, instanceId);
        this.sessionIdProvider = sessionIdProvider;
        this.customerManager = customerManager;
        this.deviceManager = deviceManager;
        this.logger = logger;

        // Must run last: initHandlers reads message and registry, so both have to be assigned
        // first.
        initHandlers();
    }

    //endregion

    /**
     * Creates a list of {@link InAppMessageTriggerHandler}(s) for the given list of
     * {@link InAppMessage}(s).
     *
     * @param messages {@link InAppMessage} to handle trigger(s) for.
     * @param context {@link ApplicationContextProvider} which is used to create
     *                the {@link InAppMessageRegistry}
     * @param sessionIdProvider {@link SessionIdProvider}
     * @param customerManager {@link AppConnectCustomerManager}
     * @param deviceManager {@link AppConnectDeviceManager}
     * @param instanceId instance id used by the {@link InAppMessageRegistry}
     * @param logger {@link Logger}
     */
    public static List<InAppMessageTriggerHandler> createHandlers(
            final List<InAppMessage> messages,
            final ApplicationContextProvider context,
            final SessionIdProvider sessionIdProvider,
            final AppConnectCustomerManager customerManager,
            final AppConnectDeviceManager deviceManager,
            final String instanceId,
            final Logger logger) {

        // A null list yields an empty immutable list, never null, so callers can iterate without
        // checking.
        if (messages == null) {
            return Collections.emptyList();
        }

        final List<InAppMessageTriggerHandler> handlers =
                new ArrayList<>(messages.size());

        // One handler per message, in input order; duplicate messages get separate handlers.
        for (InAppMessage message : messages) {
            handlers.add(
                    new InAppMessageTriggerHandler(
                            message,
                            context,
                            sessionIdProvider,
                            customerManager,
                            deviceManager,
                            instanceId,
                            logger));
        }

        return handlers;
    }

    //region Handler Methods

    /**
     * Initializes {@link InAppTriggerHandler}(s) for each {@link InAppMessageTrigger}(s)
     * based on the {@link InAppMessageTrigger#getDisplayFrequency()} value.
     */
    private void initHandlers() {
        // Sized to the trigger count. Skipped triggers below leave the list shorter. getTriggers()
        // must not be null here.
        triggerHandlers = new ArrayList<>(message.getTriggers().length);

        for (InAppMessageTrigger trigger : message.getTriggers()) {
            final String displayFrequency = trigger.getDisplayFrequency();
            // A trigger with no display frequency gets no handler, so it can never fire.
            if (TextUtils.isEmpty(displayFrequency)) {
                continue;
            }

            // Values match case-sensitively. Any other value also adds no handler and is dropped
            // without a log.
            switch (displayFrequency) {
                case "EVERY_TIME":
                    triggerHandlers.add(
                            new DefaultTriggerHandler(
                                    trigger,
                                    registry,
                                    logger
                            ));
                    break;
                case "ONCE_PER_EVENT":
                    triggerHandlers.add(
                            new EventTriggerHandler(
                                    trigger,
                                    registry,
                                    logger
                            ));
                    break;
                case "ONCE_PER_SESSION":
                    triggerHandlers.add(
                            new OncePerSessionTriggerHandler(
                                    trigger,
                                    registry,
                                    logger
                            ));
                    break;
            }

        }
    }

    /**
     * Returns the list of {@link InAppMessageTrigger}(s) which have been triggered by the given
     * {@link Event}.
     *
     * @param event {@link Event} to be handled by {@link InAppMessageTrigger}(s).
     *
     * @return List of {@link InAppMessageTrigger}(s) which are succesful to handle the given
     * {@link Event}.
     */
    public final LinkedList<InAppMessageTrigger> getTriggeredTriggers(final Event event) {

        final LinkedList<InAppMessageTrigger> triggeredTriggers = new LinkedList<>();

        for (InAppTriggerHandler handler : triggerHandlers) {
            // The end-date check below uses only the message and the event, so it gives the same
            // result for every trigger of this message.
            final InAppMessage message = this.message;

            final String clientCreationDate = event.getClientCreationDate();
            // With no schedule or no end date, every event is in bound.
            boolean isInEndDateBound = true;

            // With an end date set, an event date that fails to parse rejects the event. An end
            // date that fails to parse removes the bound. Out-of-bound events never reach
            // handle(), so the handler records nothing for them.
            if (message.getSchedule() != null &&
                    message.getSchedule().getEndDate() != null) {
                final Date eventDate = DateTimeUtil.parse(clientCreationDate);
                final Date endDate = DateTimeUtil.parse(message.getSchedule().getEndDate());

                if (eventDate == null) {
                    isInEndDateBound = false;
                } else {
                    // The comparison is strict: an event created exactly at the end date is
                    // rejected.
                    isInEndDateBound = endDate == null || eventDate.before(endDate);
                }
            }

            // Handle the event for related handlers.
            if (isInEndDateBound && handler.handle(
                    event,
                    new InAppEventContext(
                            sessionIdProvider.getCurrentSessionId(),
                            customerManager.getCustomerId(),
                            deviceManager.getDevice() != null ? deviceManager.getDevice().getDeviceId() : null),
                    message.getInappMessageId())) {
                // Handled by current handler.
                triggeredTriggers.add(handler.getTrigger());
            }
        }

        // Triggers appear in the message's trigger order. The list is empty when nothing fired.
        return triggeredTriggers;
    }

    //endregion

    //region Getters

    public final InAppMessage getMessage() {
        return message;
    }

    //endregion
}
