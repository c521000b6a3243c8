package com.valranix.appconnect.sdk.util.device;

import android.graphics.Point;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.norsavio.R;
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

/**
 * Handles device related info.
 */
public final class DeviceManager implements AppConnectDeviceManager {

    /**
     * All fields are final. The device is built once in the constructor and later changed in place
     * (device ID, push token, language).
     */
    private final ResourceRepository resourceRepository;
    private final SystemServiceRepository systemServiceRepository;
    private final ApplicationContextProvider contextProvider;
    private final DeviceInformationContainer deviceInformationContainer;
    private final BuildInfoProvider buildInfoProvider;
    private final DeviceTaskRunner taskRunner;
    private final NullDeviceDependency nullDependency;
    private final String framework;
    private final Logger logger;
    private final List<Callback<Void>> deviceIdCallbacks;
    private final Device device;
    private final SubscriptionManager<String> languageSubscriptions;

    public DeviceManager(final ResourceRepository resourceRepository,
                         final AppConnectSystemServiceRepository systemServiceRepository,
                         final ApplicationContextProvider contextProvider,
                         final DevicePreferences devicePreferences,
                         final DeviceTaskRunner deviceTaskRunner,
                         final NullDeviceDependency nullDependency,
                         final BuildInfoProvider buildInfoProvider,
                         final String framework,
                         final Logger logger) {

        this.resourceRepository = resourceRepository;
        this.systemServiceRepository = systemServiceRepository;
        this.contextProvider = contextProvider;
        this.deviceInformationContainer = devicePreferences;
        this.taskRunner = deviceTaskRunner;
        this.nullDependency = nullDependency;
        this.buildInfoProvider = buildInfoProvider;
        this.framework = framework;
        this.logger = logger;

        // buildDevice reads the container and the system service repository, so it must run after
        // those fields are assigned. Its language is the stored language, falling back to the
        // default locale when none is stored.
        this.device = buildDevice();

        // holds language change subscribers
        this.languageSubscriptions = new SubscriptionManager<>();
        //list that holds device id availability callbacks
        this.deviceIdCallbacks = Collections.synchronizedList(new ArrayList<Callback<Void>>());
    }

    /**
     * Static accessors used by DeviceIdTask to reach this manager's collaborators.
     */
    public static ApplicationContextProvider getContextProvider(final DeviceManager deviceManager) {
        return deviceManager.contextProvider;
    }

    public static NullDeviceDependency getNullDependency(final DeviceManager deviceManager) {
        return deviceManager.nullDependency;
    }

    public static Logger getLogger(final DeviceManager deviceManager) {
        return deviceManager.logger;
    }

    public static BuildInfoProvider getBuildInfoProvider(final DeviceManager deviceManager) {
        return deviceManager.buildInfoProvider;
    }

    public static DeviceInformationContainer getDeviceInformationContainer(final DeviceManager deviceManager) {
        return deviceManager.deviceInformationContainer;
    }

    /**
     * Calls every registered device id availability callback.
     */
    public static void notifyDeviceIdAvailable(final DeviceManager deviceManager) {
        // Callbacks run on the caller's thread while the list lock is held, and they stay
        // registered. A callback must not add callbacks from inside onComplete, because the list
        // is being iterated.
        synchronized (deviceManager.deviceIdCallbacks) {
            for (final Callback<Void> callback : deviceManager.deviceIdCallbacks) {
                callback.onComplete(null);
            }
        }
    }

    @Override
    public void addDeviceIdAvailabilityCallback(final Callback<Void> callback) {
        // The explicit lock keeps an add from interleaving with a notification in progress.
        synchronized (this.deviceIdCallbacks) {
            this.deviceIdCallbacks.add(callback);
        }
    }

    @Override
    public String getDeviceCarrier() {

        // Returns "" rather than null when telephony is unavailable or the operator name is null.
        final TelephonyManager mTelephonyManager = systemServiceRepository.getTelephonyManager();
        if (mTelephonyManager == null) {
            return "";
        }

        final String carrierName = mTelephonyManager.getNetworkOperatorName();
        if (carrierName != null) {
            return carrierName;
        }

        return "";
    }

    @Override
    public String getLanguage() {

        // The stored language wins. Null or empty falls back to the default locale's language,
        // e.g. "en".
        final String language = this.deviceInformationContainer.getLanguage();

        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault().getLanguage();
        }

        return language;
    }

    @Override
    public String getNetworkCountry() {

        final TelephonyManager mTelephonyManager = systemServiceRepository.getTelephonyManager();
        if (mTelephonyManager == null) {
            return "";
        }

        final String networkCountry = mTelephonyManager.getNetworkCountryIso();
        if (networkCountry != null) {
            // Locale.US keeps the result independent of the device locale, e.g. "tr" becomes "TR".
            return networkCountry.toUpperCase(Locale.US);
        }

        return "";
    }

    @Override
    public void removePushToken() {

        // Clears the stored token and the in-memory copy. The push token collected flag is left
        // unchanged.
        deviceInformationContainer.removePushToken();

        getDevice().setPushToken(null);
    }

    /**
     * Returns whether a language update event should be collected now. language must not be null,
     * since equals is called on it. The collected flag records whether the event for the stored
     * language went out, so a change made while collection was off is retried by a later call with
     * the same language.
     */
    @Override
    public boolean setLanguage(final String language, final boolean isCollectionDisabledOrPaused) {
        boolean shouldEventBeCollected;

        final String containerLanguage = deviceInformationContainer.getLanguage();

        final boolean hasLanguageChanged = !language.equals(containerLanguage);
        final boolean hasLanguageEventCollected = deviceInformationContainer.isLanguageUpdateCollected();

        if (hasLanguageChanged) {
            // language have changed update the language in container device instance and notify listeners
            getDevice().setLanguageCode(language);
            deviceInformationContainer.setLanguage(language);

            // Event has been collected only when event collection is enabled.
            deviceInformationContainer.setLanguageUpdateCollected(!isCollectionDisabledOrPaused);
            shouldEventBeCollected = true;

            // Information log messages
            logger.debug("Device language update, new language: " + language);

            // Subscribers are not notified while collection is off. They are notified later by the
            // final branch, on a call with the same language once collection is on.
            if (isCollectionDisabledOrPaused) {
                // language update event collection disabled or paused, event will be collected once collection is enabled or resumed
                shouldEventBeCollected = false;
                logger.error("Event collection is disabled or paused, language update event will be collected once event collection is enabled or resumed");
            } else {
                languageSubscriptions.notifySubscribers(language);
            }
        } else if (hasLanguageEventCollected) {
            // Language event is already collected, no language change detected skip event collection.
            shouldEventBeCollected = false;
            logger.verbose("Language not changed, skipping event collection");
        } else if (isCollectionDisabledOrPaused) {
            // language update event collection disabled or paused, event will be
            // collected once collection is enabled or resumed.
            shouldEventBeCollected = false;
            logger.error("Event collection is disabled or paused, language update event will be collected once event collection is enabled or resumed");
        } else {
            // language update event not yet collected and event collection is not disabled or paused,
            // event should be collected.
            deviceInformationContainer.setLanguageUpdateCollected(true);
            shouldEventBeCollected = true;
            languageSubscriptions.notifySubscribers(language);
        }

        return shouldEventBeCollected;
    }

    /**
     * @param pushToken                    Push token that the device has received.
     * @param isCollectionDisabledOrPaused True if the collection is disabled or paused.
     * @return True if the event should be collected.
     */
    @Override
    public boolean setPushToken(final String pushToken, final boolean isCollectionDisabledOrPaused) {
        final String containerPushToken = this.deviceInformationContainer.getPushToken();
        // Check fields that are used to determine push token event collection.
        final boolean hasPushTokenChanged = !pushToken.equals(containerPushToken);
        final boolean isEventCollected = deviceInformationContainer.isPushTokenEventCollected();

        boolean shouldEventBeCollected;

        if (hasPushTokenChanged) {

            // push token have changed update the push token in container and device instance.
            deviceInformationContainer.setPushToken(pushToken);

            // Event is marked collected only when event collection is enabled.
            deviceInformationContainer.setPushTokenEventCollected(!isCollectionDisabledOrPaused);
            // Token have changed set event should be collected
            getDevice().setPushToken(pushToken);
            shouldEventBeCollected = true;

            // Information log messages
            logger.debug("Push token updated, new token: " + pushToken);

            if (isCollectionDisabledOrPaused) {
                // push token update event collection disabled or paused, event will be collected once collection is enabled or resumed
                shouldEventBeCollected = false;
                logger.error("Event collection is disabled or paused, push token update event will be collected once event collection is enabled or resumed");
            }
        } else if (isEventCollected) {
            // Push token event is already collected, no push token change detected skip event collection.
            shouldEventBeCollected = false;
            logger.verbose("Push token not changed, skipping event collection");
        } else if (isCollectionDisabledOrPaused) {
            // push token update event collection disabled or paused, event will be
            // collected once collection is enabled or resumed.
            shouldEventBeCollected = false;
            logger.error("Event collection is disabled or paused, push token update event will be collected once event collection is enabled or resumed");
        } else {
            // event should be collected
            deviceInformationContainer.setPushTokenEventCollected(true);
            shouldEventBeCollected = true;
        }

        return shouldEventBeCollected;
    }

    /**
     * The device ID may be null here when none is stored; requestDeviceIdIfMissing fills it in
     * later. The resolution stays null without a window manager or default display.
     */
    private Device buildDevice() {
        // Get device id
        final String deviceId = this.deviceInformationContainer.getDeviceId();

        // Get push token
        final String pushToken = this.deviceInformationContainer.getPushToken();

        // Get device type
        final String deviceType = isTablet() ? "ANDROID_TABLET" : "ANDROID_PHONE";

        // Get language
        final String language = getLanguage();

        // Get resolution

        Resolution resolution = null;

        final WindowManager wm = this.systemServiceRepository.getWindowManager();

        if (wm != null && wm.getDefaultDisplay() != null) {
            final Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            resolution = new Resolution(size.x, size.y);
        }

        // Create and return device
        return new Device(deviceId, pushToken, deviceType, language, resolution);
    }

    /**
     * Get device instance.
     *
     * @return device instance.
     */
    @Override
    public final synchronized Device getDevice() {
        // Returns the same mutable instance every time, so callers see later changes made to it.
        return this.device;
    }

    /**
     * Starts a thread that looks up a device ID when none is stored yet.
     */
    public final void requestDeviceIdIfMissing() {
        // Runs only when no ID is present. Nothing marks a lookup as in progress, so each call
        // made while the ID is missing starts another thread.
        if (TextUtils.isEmpty(getDevice().getDeviceId())) {
            final DeviceIdTask deviceIdTask = new DeviceIdTask(this);
            // The task runs on a new thread from the default factory, not on the calling thread.
            this.taskRunner.execute(deviceIdTask);
        }
    }

    @Override
    public String getDeviceBrand() {
        return buildInfoProvider.getBrand();
    }

    @Override
    public String getDeviceModel() {
        return buildInfoProvider.getModel();
    }

    @Override
    public String getDeviceOSVersion() {
        return buildInfoProvider.getOsVersion();
    }

    @Override
    public String getDeviceOrientation() {

        // Codes 1 and 3 map to portrait, 2 and 4 to landscape. Any other value, e.g. 0, gives
        // null.
        int rotation = contextProvider.getRotation();

        switch (rotation) {
            case 2:
            case 4:
                return "landscape";
            case 1:
            case 3:
                return "portrait";
            default:
                return null;
        }
    }

    @Override
    public String getFramework() {
        return this.framework;
    }

    @Override
    public String getPushToken() {
        return this.deviceInformationContainer.getPushToken();
    }

    @Override
    public boolean isTablet() {
        // Read from a bool resource, so the value can differ by resource qualifier.
        return this.resourceRepository.getBoolean(R.bool.appconnect_isTablet);
    }

    @Override
    public void subscribeLanguageChanges(Subscriber<String> subscriber) {
        // Subscribers get the new language only from setLanguage, and only while collection is
        // enabled.
        languageSubscriptions.subscribe(subscriber);
    }
}
