package com.valranix.appconnect.sdk.util.device;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Responsible for reading 'android id' from the device.
 */
final class AndroidIdReader {

    /**
     * 'Android id' that is treated as invalid.
     */
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    private final ApplicationContextProvider contextProvider;

    public AndroidIdReader(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Uses {@link Settings.Secure#ANDROID_ID} to get the 'android id'.
     *
     * @return android id of the device.
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        // The result may be null, and null is passed through to the caller.
        final String androidId =
                Settings.Secure.getString(contextProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // Filter invalid android id
        if (INVALID_ANDROID_ID.equals(androidId)) {
            return null;
        } else {
            return androidId;
        }
    }
}
