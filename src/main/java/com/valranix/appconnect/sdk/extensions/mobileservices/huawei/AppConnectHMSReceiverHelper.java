package com.valranix.appconnect.sdk.extensions.mobileservices.huawei;

import android.content.Context;

import java.util.Map;

/**
 * Helper class for forwarding HMS push messages to AppConnect. Actual
 * parsing of the messages would be done inside
 * {@link #onMessageReceived(Context, Map)}
 */
public final class AppConnectHMSReceiverHelper {

    private AppConnectHMSReceiverHelper() {
    }

    /**
     * Used for getting messages from the HMS.
     *
     * @param context  A {@link Context} instance (it can be
     *                 the application context).
     * @param data Push message object as a Map
     * @return true if message is handled by AppConnect
     */
    public static boolean onMessageReceived(Context context, Map<String, String> data) {
        // A new service object is built per call only to reach handleMessagePayload. Unlike the
        // service's own onMessageReceived, this path does not first check whether any AppConnect
        // instance exists.
        AppConnectHmsMessageService service = new AppConnectHmsMessageService();
        return service.handleMessagePayload(data);
    }

}
