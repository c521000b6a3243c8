package com.valranix.appconnect.sdk.util.device;

import android.content.Context;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wrapper of {@link com.google.android.gms.ads.identifier.AdvertisingIdClient}.
 */
final class AdvertisingIdReader {

    /**
     * 'All zeros' id, treated as no id.
     */
    private static final String UNDEFINED_ID = "00000000-0000-0000-0000-000000000000";

    private final ApplicationContextProvider contextProvider;

    public AdvertisingIdReader(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Uses reflection to get 'Advertising Id' if it's available for the device,
     * this API provides access to Google Play services advertising ID.
     *
     * @return advertising id of the device coming from Google Play Services SDK.
     */
    public final String getAdvertisingId() {

        // Every handled failure returns null: reflection errors, a null info object, a non-String
        // ID, or the undefined ID. Errors thrown inside getAdvertisingIdInfo arrive wrapped in
        // InvocationTargetException. The call blocks, so it must run off the main thread, as
        // DeviceIdTask does.
        try {
            // To get the 'AdvertisingIdInfo' object,
            // we use reflection over AdvertisingIdClient's static getAdvertisingIdInfo method.
            final Method getAdvertisingIdInfo = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);

            // Invoking this method to retrieve AdvertisingIdInfo object.
            final Object advertisingIdInfo = getAdvertisingIdInfo.invoke(null, contextProvider.getContext());

            // if 'advertisingIdInfo' is null, do not proceed further and return 'null'
            // otherwise we continue accessing 'advertisingId' field.

            // To access 'advertisingId' field we use reflection over AdvertisingIdInfo's getId method.
            if (advertisingIdInfo != null) {

                // getId is looked up on the runtime class of the returned info object.
                final Object advertisingId = advertisingIdInfo.getClass().getMethod("getId").invoke(advertisingIdInfo);

                // The instanceof check also rejects a null ID.
                if (advertisingId instanceof String && !UNDEFINED_ID.equals(advertisingId)) {
                    return (String) advertisingId;
                }
            }
        } catch (
                NoSuchMethodException
                        | IllegalAccessException
                        | IllegalArgumentException
                        | InvocationTargetException
                        | SecurityException exception) {

            return null;
        }
        return null;
    }

}
