/*
 * Holds one read in-app message for broadcast subscribers, as final fields. Each of the two
 * package-private constructors sets either standard content or custom content and leaves the other
 * null, so a subscriber can tell the kind by which getter is non-null. The conversion rules list
 * is stored as given.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;

import java.util.List;

/**
 * An in-app message that was read: its content (or custom content), inbox settings, id, the event
 * that triggered it and its conversion rules.
 */
public final class InAppMessageBroadcastModel {
    /**
     * This field is null when the model was built from custom content; customContent is null in
     * the opposite case.
     */
    private final InAppMessageContent content;
    private final InAppMessageCustomContent customContent;
    private final InAppMessageInboxConfig inboxConfig;
    private final String inappMessageId;
    private final String triggerEvent;
    /**
     * This field may be null, because the activities pass null when the message has no conversion
     * rules.
     */
    private final List<?> conversionRules;

    /**
     * Used for standard messages shown by InAppMessageActivity.
     */
    InAppMessageBroadcastModel(final InAppMessageContent content, final InAppMessageInboxConfig inboxConfig,
                               final String inappMessageId, final String triggerEvent, final List<?> conversionRules) {
        this(content, null, inboxConfig, inappMessageId, triggerEvent, conversionRules);
    }

    /**
     * Used for custom HTML messages shown by InAppMessageCustomActivity.
     */
    InAppMessageBroadcastModel(final InAppMessageCustomContent customContent, final InAppMessageInboxConfig inboxConfig,
                               final String inappMessageId, final String triggerEvent, final List<?> conversionRules) {
        this(null, customContent, inboxConfig, inappMessageId, triggerEvent, conversionRules);
    }

    /**
     * Both public paths end here, with exactly one of the two contents set.
     */
    private InAppMessageBroadcastModel(final InAppMessageContent content, final InAppMessageCustomContent customContent,
                                       final InAppMessageInboxConfig inboxConfig, final String inappMessageId,
                                       final String triggerEvent, final List<?> conversionRules) {
        this.content = content;
        this.customContent = customContent;
        this.inboxConfig = inboxConfig;
        this.inappMessageId = inappMessageId;
        this.triggerEvent = triggerEvent;
        this.conversionRules = conversionRules;
    }

    public InAppMessageContent getContent() {
        return content;
    }

    public InAppMessageCustomContent getCustomContent() {
        return customContent;
    }

    public InAppMessageInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public String getInappMessageId() {
        return inappMessageId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public List<?> getConversionRules() {
        return conversionRules;
    }
}
