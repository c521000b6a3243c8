/*
 * Holds a geofence notification read from server JSON by Moshi, with Java field names that differ
 * from the JSON keys: pushId becomes notificationId, title becomes contentTitle, mediaUrl becomes
 * notificationImageUrl and cnrules becomes conversionRules. The class has no constructor or
 * setters, so nothing in it writes the fields; they get their values from deserialisation. Title
 * and body carry @RequiredField. The getters hand back the stored list and map themselves, not
 * copies.
 */
package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

/**
 * A notification the server sends for a geofence transition.
 */
@NullSafe
public final class GeofenceNotification {
    @Json(name = "pushId")
    private String notificationId;
    @Json(name = "scheduleId")
    private String scheduleId;
    @RequiredField
    @Json(name = "title")
    private String contentTitle;
    @RequiredField
    @Json(name = "body")
    private String contentBody;
    @Json(name = "actionType")
    private String actionType;
    @Json(name = "actionTargetUrl")
    private String actionUrl;
    @Json(name = "mediaUrl")
    private String notificationImageUrl;
    @Json(name = "sound")
    private String sound;
    @Json(name = "buttons")
    private List<GeofenceNotificationButtonContent> buttons;
    @Json(name = "parameters")
    private Map<String, String> attributes;
    /**
     * Inbox settings come as one nested object here, while PushNotification carries store and
     * expTime as two flat strings.
     */
    @Json(name = "inboxConf")
    private GeofenceInboxConfig inboxConfig;
    /**
     * Conversion rules arrive here already parsed into a list of GoalPayloadItem, while
     * PushNotification keeps the same cnrules key as one raw string.
     */
    @Json(name = "cnrules")
    private List<GoalPayloadItem> conversionRules;

    public String getNotificationId() {
        return notificationId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentBody() {
        return contentBody;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public String getSound() {
        return sound;
    }

    public List<GeofenceNotificationButtonContent> getButtons() {
        return buttons;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public GeofenceInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public List<GoalPayloadItem> getConversionRules() {
        return conversionRules;
    }
}
