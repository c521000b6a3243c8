package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import n6.a_2;

/**
 * What shows a message: the event, the conditions on its attributes and on the device, how often
 * (EVERY_TIME, ONCE_PER_EVENT, ONCE_PER_SESSION) and after how many seconds.
 */
public final class InAppMessageTrigger {
    @a_2(name = "eventName")
    private String eventName;
    @a_2(name = "attributeConditions")
    private List<InAppMessageCondition> attributeConditions;
    @a_2(name = "deviceConditions")
    private List<InAppMessageCondition> deviceConditions;
    @a_2(name = "displayFrequency")
    private String displayFrequency;
    @a_2(name = "delay")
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
