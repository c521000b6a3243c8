package com.valranix.appconnect.sdk.iamessaging;

/**
 * Who an event happened to: the session, the customer and the device.
 */
final class InAppEventContext {
    private final String sessionId;
    private final String customerId;
    private final String deviceId;

    InAppEventContext(final String sessionId, final String customerId, final String deviceId) {
        this.sessionId = sessionId;
        this.customerId = customerId;
        this.deviceId = deviceId;
    }

    String getSessionId() {
        return sessionId;
    }

    String getCustomerId() {
        return customerId;
    }

    String getDeviceId() {
        return deviceId;
    }
}
