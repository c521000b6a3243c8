/*
 * Brings together the device facts the SDK reports (carrier, brand, model, OS version,
 * orientation, tablet or not) and the values it keeps for the device. The push token and language
 * are set through calls that take whether collection is disabled or paused and return a boolean.
 * Language changes reach registered subscribers, and callbacks can wait for the device id to
 * become available.
 */
package com.valranix.appconnect.sdk.util.device;

import android.graphics.Point;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.Device;
import com.valranix.appconnect.sdk.util.AppConnectSystemServiceRepository;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.ResourceRepository;
import com.valranix.appconnect.sdk.util.SystemServiceRepository;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Device facts and the device's stored identity (device id, push token, language).
 */
public interface AppConnectDeviceManager {
    /**
     * The callback carries no value; its call alone signals that a device id exists.
     */
    void addDeviceIdAvailabilityCallback(Callback<Void> callback);
    String getDeviceCarrier();
    String getLanguage();
    String getNetworkCountry();
    void removePushToken();
    /**
     * The caller passes whether collection is disabled or paused, and the boolean result comes
     * back to it; the push token setter below follows the same shape.
     */
    boolean setLanguage(String language, boolean isCollectionDisabledOrPaused);
    boolean setPushToken(String pushToken, boolean isCollectionDisabledOrPaused);
    /**
     * Returns the device as the network layer's Device model.
     */
    Device getDevice();
    String getDeviceBrand();
    String getDeviceModel();
    String getDeviceOSVersion();
    String getDeviceOrientation();
    String getFramework();
    String getPushToken();
    boolean isTablet();
    /**
     * Subscribers get the language as a String.
     */
    void subscribeLanguageChanges(Subscriber<String> subscriber);
}
