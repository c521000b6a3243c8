/*
 * Describes one action-based push as read from JSON by Moshi, using the key names given in the
 * Json annotations. It bundles trigger and cancellation events, per-language content keyed by
 * language code, a default language for fallback, optional inbox settings, a schedule, a sound and
 * a list of rule items. Getters return the stored fields directly, with no defaults applied.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

import java.util.List;
import java.util.Map;

@NullSafe
public final class ActionBasedMessage {

    @RequiredField
    @com.squareup.moshi.Json(name = "pushId")
    private String pushId;

    @RequiredField
    @com.squareup.moshi.Json(name = "triggerEvent")
    private List<InAppMessageTrigger> triggerEvent;

    @com.squareup.moshi.Json(name = "cancellationEvents")
    private List<InAppMessageTrigger> cancellationEvents;

    @RequiredField
    @com.squareup.moshi.Json(name = "defaultLanguage")
    private String defaultLanguage;

    /**
     * Keys are language codes looked up by ActionBasedMessageHelper.findLocalizedContent, which
     * falls back to the defaultLanguage entry when the requested key is absent.
     */
    @RequiredField
    @com.squareup.moshi.Json(name = "contentMap")
    private Map<String, ActionBasedNotificationContent> contentMap;

    /**
     * Read from the JSON key inboxConf; only the annotation name, not the field name, decides
     * which key is matched.
     */
    @com.squareup.moshi.Json(name = "inboxConf")
    private ActionBasedMessageInboxConfig inboxConfig;

    @RequiredField
    @com.squareup.moshi.Json(name = "schedule")
    private ActionBasedScheduleModel scheduleModel;

    @com.squareup.moshi.Json(name = "sound")
    private String sound;

    @com.squareup.moshi.Json(name = "cnrules")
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
