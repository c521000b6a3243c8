/*
 * Lazily creates one shared HashUtilImpl with a HexEncoder; synchronization stops concurrent first
 * calls from creating two.
 */
package com.valranix.appconnect.sdk.util;

public final class AppConnectHashUtil {

    private static HashUtil instance;

    public static synchronized HashUtil getInstance() {
        if (instance == null) {
            instance = new HashUtilImpl(new HexEncoder());
        }

        return instance;
    }

    private AppConnectHashUtil() {
    }
}
