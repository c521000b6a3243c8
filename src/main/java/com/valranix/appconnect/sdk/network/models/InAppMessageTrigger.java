package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * What shows a message: the event, the conditions on its attributes and on the device, how often
 * (EVERY_TIME, ONCE_PER_EVENT, ONCE_PER_SESSION) and after how many seconds.
 */
public final class InAppMessageTrigger {
    @Json(name = "eventName")
    private String eventName;
    @Json(name = "attributeConditions")
    private List<InAppMessageCondition> attributeConditions;
    @Json(name = "deviceConditions")
    private List<InAppMessageCondition> deviceConditions;
    @Json(name = "displayFrequency")
    private String displayFrequency;
    @Json(name = "delay")
    private long delay;

    public String getEventName() {
        return eventName;
    }

    public List<InAppMessageCondition> getAttributeConditions() {
        return attributeConditions;
    }

    public List<InAppMessageCondition> getDeviceConditions() {
        return deviceConditions;
    }

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public long getDelay() {
        return delay;
    }
}
