package com.valranix.appconnect.sdk.network.models;

import android.os.Parcelable;

/**
 * A button of a notification: its id, its text, and the action it takes (with its URI).
 */
public interface AppConnectNotificationButton extends Parcelable {
    String getButtonId();

    String getText();

    String getAction();

    String getActionURI();
}
