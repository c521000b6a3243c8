/*
 * Holds the device record that Moshi serialises under its @Json keys. The id, push token and
 * language code can be replaced through setters after construction, while the type and resolution
 * are fixed by the constructor, and the resolution has no getter in this class.
 */
package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.util.device.Resolution;

import com.squareup.moshi.Json;

/**
 * The device as the SDK knows it: its id, push token, type, language and screen.
 */
public final class Device {
    @Json(name = "deviceId")
    private String deviceId;
    @Json(name = "pushToken")
    private String pushToken;
    @Json(name = "deviceType")
    private final String deviceType;
    @Json(name = "languageCode")
    private String languageCode;
    @Json(name = "resolution")
    private final Resolution resolution;

    /**
     * Stores the arguments as given; none is checked, so any of them may be null.
     */
    public Device(final String deviceId, final String pushToken, final String deviceType,
                  final String languageCode, final Resolution resolution) {
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.deviceType = deviceType;
        this.languageCode = languageCode;
        this.resolution = resolution;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Changes this object in place, so every holder of the same Device sees the new id.
     */
    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }
}
