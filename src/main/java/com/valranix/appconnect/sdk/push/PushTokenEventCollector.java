/*
 * Records a push token update as an internal core event carrying the token and provider under
 * pushToken and pushProvider, then requests an immediate dispatch.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;

/**
 * @hide This is an internal class and should not be used by consumers.
 */
final class PushTokenEventCollector {

    private final AppConnectCore core;

    public PushTokenEventCollector(final AppConnectCore core) {
        this.core = core;
    }

    /**
     * Both values go through unchecked. BasePushClient calls this only after the device manager
     * reports a changed token.
     */
    public void collectTokenUpdate(String token, String pushProvider) {
        final Attributes attributes = new Attributes()
                .put("pushToken", token)
                .put("pushProvider", pushProvider);
        core.collectInternalEvent(AppConnectEventNames.UPDATE_PUSH_TOKEN.eventName(), attributes);
        core.dispatchEvents();
    }
}
