package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

import n6.a_2;

/**
 * A notification the server sends for a geofence transition.
 */
@NullSafe
public final class GeofenceNotification {
    @a_2(name = "pushId")
    private String notificationId;
    @a_2(name = "scheduleId")
    private String scheduleId;
    @RequiredField
    @a_2(name = "title")
    private String contentTitle;
    @RequiredField
    @a_2(name = "body")
    private String contentBody;
    @a_2(name = "actionType")
    private String actionType;
    @a_2(name = "actionTargetUrl")
    private String actionUrl;
    @a_2(name = "mediaUrl")
    private String notificationImageUrl;
    @a_2(name = "sound")
    private String sound;
    @a_2(name = "buttons")
    private List<GeofenceNotificationButtonContent> buttons;
    @a_2(name = "parameters")
    private Map<String, String> attributes;
    @a_2(name = "inboxConf")
    private GeofenceInboxConfig inboxConfig;
    @a_2(name = "cnrules")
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
