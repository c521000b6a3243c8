package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

import java.util.List;
import java.util.Map;

/**
 * Filled only through the annotated field names; there are no setters. contentMap is keyed by
 * language code, and defaultLanguage is the key findLocalizedContent falls back to when the
 * requested language has no entry.
 */
@NullSafe
public final class ActionBasedMessage {

    @RequiredField
    @n6.a_2(name = "pushId")
    private String pushId;

    @RequiredField
    @n6.a_2(name = "triggerEvent")
    private List<InAppMessageTrigger> triggerEvent;

    @n6.a_2(name = "cancellationEvents")
    private List<InAppMessageTrigger> cancellationEvents;

    @RequiredField
    @n6.a_2(name = "defaultLanguage")
    private String defaultLanguage;

    @RequiredField
    @n6.a_2(name = "contentMap")
    private Map<String, ActionBasedNotificationContent> contentMap;

    @n6.a_2(name = "inboxConf")
    private ActionBasedMessageInboxConfig inboxConfig;

    @RequiredField
    @n6.a_2(name = "schedule")
    private ActionBasedScheduleModel scheduleModel;

    @n6.a_2(name = "sound")
    private String sound;

    /**
     * Holds no state of its own here; it is only carried with the message.
     */
    @n6.a_2(name = "cnrules")
    private List<GoalPayloadItem> cnrules;

    @NonNull
    public List<InAppMessageTrigger> getCancellationEvents() {
        return cancellationEvents;
    }

    @NonNull
    public List<GoalPayloadItem> getCnrules() {
        return cnrules;
    }

    @NonNull
    public Map<String, ActionBasedNotificationContent> getContentMap() {
        return contentMap;
    }

    @Nullable
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    @Nullable
    public ActionBasedMessageInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    @Nullable
    public String getPushId() {
        return pushId;
    }

    @Nullable
    public ActionBasedScheduleModel getScheduleModel() {
        return scheduleModel;
    }

    @Nullable
    public String getSound() {
        return sound;
    }

    @NonNull
    public List<InAppMessageTrigger> getTriggerEvent() {
        return triggerEvent;
    }
}
