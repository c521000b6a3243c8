package com.valranix.appconnect.sdk.util.device;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Objects;
import java.util.UUID;

/**
 * Looks up a {@code Device ID} when none is stored; run on a separate thread.
 */
final class DeviceIdTask implements Runnable {

    public final DeviceManager deviceManager;

    public DeviceIdTask(final DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public final void run() {

        final DeviceInformationContainer deviceContainer =
                DeviceManager.getDeviceInformationContainer(deviceManager);

        // Generate a device id:

        // 1st step: generate device id from google ad id
        // 2nd step: fall back to android id, if google ad id is null
        // 3rd step: fall back to uuid, if android id is null

        final NullDeviceDependency nullDependency = DeviceManager.getNullDependency(deviceManager);

        final ApplicationContextProvider contextProvider = DeviceManager.getContextProvider(deviceManager);

        Objects.requireNonNull(nullDependency);
        // The advertising ID comes first; a null or empty result moves on to the fallbacks.
        String deviceId = new AdvertisingIdReader(contextProvider).getAdvertisingId();

        if (TextUtils.isEmpty(deviceId)) {

            DeviceManager.getLogger(deviceManager).debug("Can't find advertising ID.");

            final BuildInfoProvider buildInfoProvider =
                    DeviceManager.getBuildInfoProvider(deviceManager);

            //a fallback for pre Q versions
            if (!buildInfoProvider.isAtLeastApi29()) {

                DeviceManager.getLogger(deviceManager).debug("falling back to AndroidId");

                final NullDeviceDependency nullDependency2 = DeviceManager.getNullDependency(deviceManager);

                final ApplicationContextProvider contextProvider2 = DeviceManager.getContextProvider(deviceManager);

                Objects.requireNonNull(nullDependency2);
                deviceId = new AndroidIdReader(contextProvider2).getAndroidId();
            }

            // Unique device id has not been found yet, fall back to UUID generation
            if (TextUtils.isEmpty(deviceId)) {

                // A UUID is new on every run, so it only stays stable because setDeviceId stores
                // it.
                DeviceManager.getLogger(deviceManager).debug("falling back to UUID");

                Objects.requireNonNull(DeviceManager.getNullDependency(deviceManager));
                deviceId = UUID.randomUUID().toString();
            }
        }

        // Store first (synchronous commit), then update the in-memory device, then notify.
        // Callbacks thus see the ID both on disk and through getDevice(), and they run on this
        // background thread.
        if (!TextUtils.isEmpty(deviceId)) {

            // Save device id.
            deviceContainer.setDeviceId(deviceId);

            // set bundled device's device id
            deviceManager.getDevice().setDeviceId(deviceId);

            // device id is ready, notify registered callbacks
            DeviceManager.notifyDeviceIdAvailable(deviceManager);
        }

    }
}
