package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import android.content.Context;

import java.util.Map;

/**
 * For apps with their own messaging service: hands a received payload to the SDK.
 */
public final class AppConnectFCMReceiverHelper {
    private AppConnectFCMReceiverHelper() {
    }

    /**
     * Shows the payload's notification if the SDK sent it; true when the SDK handled it.
     */
    public static boolean onMessageReceived(final Context context, final Map<String, String> data) {
        return new AppConnectFCMListenerService().handlePayload(data);
    }
}
