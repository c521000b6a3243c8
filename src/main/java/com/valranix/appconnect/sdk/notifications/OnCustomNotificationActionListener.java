package com.valranix.appconnect.sdk.notifications;

import android.content.Context;

import java.util.Map;

/**
 * Receives the attributes of a notification whose button takes a custom action.
 */
public interface OnCustomNotificationActionListener {
    void onCustomNotificationReceived(Context context, Map<String, String> attributes);
}
