/*
 * Supplies Google-based location and push extensions for MobileServiceProtocol, registered through
 * AutoService, and reports whether Google Play services can be used on the device.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import android.content.Context;

import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceProtocol;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Logger;
import com.google.auto.service.AutoService;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Implementation of {@link MobileServiceProtocol}.
 */
@AutoService(MobileServiceProtocol.class)
public class MobileServiceProtocolImpl implements MobileServiceProtocol {

    @Override
    public LocationExtension getLocationExtension(
            final Context context,
            final Logger logger) {
        // A new extension object is built on every call; nothing is cached between calls.
        return new GoogleLocationExtension(context, logger);
    }

    @Override
    public PushNotificationExtension getPushNotificationExtension(final Context context) {
        return new GooglePushExtension(context);
    }

    @Override
    public boolean isMobileServicesAvailable(final Context context) {
        try {
            // Exactly four result codes count as available, and any other code returns false. If
            // the Play services classes are missing at runtime, the call raises
            // NoClassDefFoundError, which is also mapped to false instead of crashing the caller.
            final int resultCode =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // result codes that still count as services being available
            return resultCode == 0
                    || resultCode == 18
                    || resultCode == 2
                    || resultCode == 3;
        } catch (final NoClassDefFoundError exception) {
            return false;
        }
    }
}
