/*
 * Takes a snapshot of device and app facts for events; Moshi serialises it under its @Json keys,
 * and each field also carries a @MapProperty name equal to that key. The only way to build one is
 * buildFromDeviceHelper, which reads every value once from the given device and package managers.
 * The fields are final, so after a change on the device, such as a new language or a turned
 * screen, a new DeviceProperty has to be built to pick it up.
 */
package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

import com.squareup.moshi.Json;

/**
 * The facts about the device and the app that every event carries.
 */
public final class DeviceProperty {
    @Json(name = "deviceId")
    @MapProperty("deviceId")
    private final String deviceId;
    @Json(name = "deviceType")
    @MapProperty("deviceType")
    private final String deviceType;
    @Json(name = "brand")
    @MapProperty("brand")
    private final String brand;
    @Json(name = "model")
    @MapProperty("model")
    private final String model;
    @Json(name = "osVersion")
    @MapProperty("osVersion")
    private final String osVersion;
    @Json(name = "language")
    @MapProperty("language")
    private final String language;
    @Json(name = "carrier")
    @MapProperty("carrier")
    private final String carrier;
    @Json(name = "country")
    @MapProperty("country")
    private final String country;
    @Json(name = "orientation")
    @MapProperty("orientation")
    private final String orientation;
    @Json(name = "appVersion")
    @MapProperty("appVersion")
    private final String appVersion;
    @Json(name = "sdkVersion")
    @MapProperty("sdkVersion")
    private final String sdkVersion;
    @Json(name = "framework")
    @MapProperty("framework")
    private final String framework;

    /**
     * The id and type come from the Device that getDevice returns, and the rest from the managers'
     * own getters. Both managers and that Device must be non-null, since each is dereferenced
     * without a check.
     */
    private DeviceProperty(final AppConnectDeviceManager deviceManager, final AppConnectPackageManager packageManager) {
        final Device device = deviceManager.getDevice();
        deviceId = device.getDeviceId();
        deviceType = device.getDeviceType();
        brand = deviceManager.getDeviceBrand();
        model = deviceManager.getDeviceModel();
        osVersion = deviceManager.getDeviceOSVersion();
        language = deviceManager.getLanguage();
        carrier = deviceManager.getDeviceCarrier();
        country = deviceManager.getNetworkCountry();
        orientation = deviceManager.getDeviceOrientation();
        appVersion = packageManager.getAppVersionName();
        sdkVersion = packageManager.getAppConnectSdkVersion();
        framework = deviceManager.getFramework();
    }

    /** The device's and app's facts as they are now. */
    public static DeviceProperty buildFromDeviceHelper(final AppConnectDeviceManager deviceManager,
                                                       final AppConnectPackageManager packageManager) {
        // Builds a new object on each call, so two calls can give different values if the device's
        // state changed in between.
        return new DeviceProperty(deviceManager, packageManager);
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // Leaves out deviceType, carrier, country, orientation, sdkVersion and framework.
        return "DeviceProperty{deviceId='" + deviceId + "', brand='" + brand + "', model='" + model
                + "', osVersion='" + osVersion + "', language='" + language + "', appVersion='" + appVersion + "'}";
    }
}
