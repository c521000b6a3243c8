/*
 * Entry point of a mobile services provider: reports whether its services exist on the device and
 * hands out its location and push extensions.
 */
package com.valranix.appconnect.sdk.mobileservices.protocol;

import android.content.Context;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * A mobile services provider, found through ServiceLoader.
 */
public interface MobileServiceProtocol {
    LocationExtension getLocationExtension( Context context, Logger logger);
    PushNotificationExtension getPushNotificationExtension(Context context);
    boolean isMobileServicesAvailable(Context context);
}
