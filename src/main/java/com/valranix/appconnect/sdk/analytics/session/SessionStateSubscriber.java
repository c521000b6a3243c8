package com.valranix.appconnect.sdk.analytics.session;

import com.valranix.appconnect.sdk.network.models.ClientSession;

/**
 * Hears when client sessions start and expire.
 */
public interface SessionStateSubscriber {
    void onSessionStart(ClientSession session);

    void onSessionExpired(ClientSession session);

    void onSessionStartFailed();
}
