package com.valranix.appconnect.sdk.iamessaging;

/**
 * Gives the id of the current session.
 */
public interface SessionIdProvider {
    String getCurrentSessionId();
}
