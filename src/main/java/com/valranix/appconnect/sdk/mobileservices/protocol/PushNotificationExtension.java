package com.valranix.appconnect.sdk.mobileservices.protocol;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * A mobile services provider's push: token and auto init.
 */
public interface PushNotificationExtension {
    void getPushToken(Callback<String> callback);
    boolean disableAutoInit();
    boolean enableAutoInit();
    String getPushProvider();
}
