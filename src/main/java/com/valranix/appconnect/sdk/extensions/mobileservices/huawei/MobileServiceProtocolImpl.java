/*
 * Plugs Huawei Mobile Services into the SDK's mobile-service protocol. It reports whether HMS is
 * usable on the device and hands out the Huawei push and location extensions. Each getter call
 * builds a new extension instance.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.huawei;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceProtocol;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Logger;
import com.google.auto.service.AutoService;
import com.huawei.hms.api.HuaweiMobileServicesUtil;

/**
 * AutoService generates the META-INF/services entry so ServiceLoader can discover this
 * implementation.
 */
@AutoService(value = MobileServiceProtocol.class)
public class MobileServiceProtocolImpl implements MobileServiceProtocol {

    @Override
    public boolean isMobileServicesAvailable(@NonNull Context context) {
        // The NoClassDefFoundError catch covers a missing HMS library at runtime and yields false
        // instead of crashing.
        try {
            // 0 means HMS is available
            return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) == 0;
        } catch (NoClassDefFoundError ignored) {

        }
        return false;
    }

    @Nullable
    @Override
    public PushNotificationExtension getPushNotificationExtension(@NonNull Context context) {
        // Never returns null; each call also creates a fresh single-thread executor inside the new
        // extension.
        return new HuaweiPushNotificationExtension(context);
    }

    @Nullable
    @Override
    public LocationExtension getLocationExtension(@NonNull Context context, @NonNull Logger logger) {
        return new HuaweiLocationExtension(context, logger);
    }
}
