/*
 * Exposes a connectEvent method to JavaScript in a WebView so a web-side SDK can pass events to
 * the native core as JSON strings. Each string is parsed into an Event and dropped with an error
 * log if it is null, parses to null, has no name, or carries one of three blocked event names.
 * Otherwise its attributes are copied into InternalAttributes and passed with the name to
 * core.collectEvent.
 */
package com.valranix.appconnect.sdk.webview;

import android.webkit.JavascriptInterface;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.InternalAttributes;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.Map;

public class HybridSdkJavascriptInterface {

    private final AppConnectCore core;
    private final AppConnectJsonConverter jsonConverter;
    private final Logger logger;

    public HybridSdkJavascriptInterface(final AppConnectCore core, final AppConnectJsonConverter jsonConverter,
                                        final Logger logger) {
        this.core = core;
        this.logger = logger;
        this.jsonConverter = jsonConverter;
    }

    /**
     * The annotation is what makes this method callable from page scripts once the object is
     * registered through addJavascriptInterface.
     */
    @JavascriptInterface
    public void connectEvent(final String jsonEvent) {
        logger.verbose("Hybrid sdk triggered native sdk to collect event. Content: " + jsonEvent);
        if (jsonEvent == null) {
            logger.error("Hybrid sdk triggered native sdk to collect event. Content is null ignore.");
            return;
        }

        // A JSON string that parses to null, or an event without a name, is logged as an error and
        // not collected.
        final Event event = jsonConverter.fromJson(jsonEvent, Event.class);
        if (event == null || event.getEventName() == null) {
            logger.error("Appconnect android sdk triggered from Hybrid sdk to collect event. Event or event name is null.");
            return;
        }

        final String eventName = event.getEventName();
        // Client session start, client session stop and in-app-messages-fetched events are refused
        // when they come from the web side, so they never reach the core through this path.
        if (AppConnectEventNames.CLIENT_SESSION_START.eventName().equals(eventName)
                || AppConnectEventNames.CLIENT_SESSION_STOP.eventName().equals(eventName)
                || AppConnectEventNames.IN_APP_MESSAGES_FETCHED.eventName().equals(eventName)
        ) {
            logger.error("Appconnect android sdk triggered from Hybrid sdk to collect event. Event is blacklisted. " + eventName);
            return;
        }

        final Map<String, Object> attributes = event.getAttributes();

        // Attributes are copied entry by entry into a fresh InternalAttributes; a missing
        // attribute map yields an empty one, and the event is still collected.
        final InternalAttributes eventAttributes = new InternalAttributes();

        if (attributes != null) {
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                eventAttributes.put(entry.getKey(), entry.getValue());
            }
        }

        core.collectEvent(eventName, eventAttributes);

        logger.verbose("Appconnect android sdk triggered from Hybrid sdk to collect event. Event is collected." + eventName);
    }
}
