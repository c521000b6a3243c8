/*
 * Fallback PushNotificationExtension used when no mobile service provider is available. Each
 * method logs an error under the NoOpPushNotificationExtension tag and returns an empty result.
 * getPushToken completes with null, both auto-init calls return false, and getPushProvider returns
 * null, which BasePushClient.enable rejects with result -1.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;

final class NoOpPushNotificationExtension implements PushNotificationExtension {

    private final ConnectTaggedLog log;

    public NoOpPushNotificationExtension(Logger logger) {
        this.log = new ConnectTaggedLog(logger, "NoOpPushNotificationExtension");
    }

    @Override
    public void getPushToken(Callback<String> callback) {
        log.error("Push notification extension not available");
        // The callback is still completed, inline, so a caller waiting for a token gets null
        // instead of never hearing back.
        callback.onComplete(null);
    }

    @Override
    public boolean disableAutoInit() {
        log.error("Push notification extension not available");
        return false;
    }

    @Override
    public boolean enableAutoInit() {
        log.error("Push notification extension not available");
        return false;
    }

    @Override
    public String getPushProvider() {
        log.error("Push notification extension not available");
        return null;
    }

}
