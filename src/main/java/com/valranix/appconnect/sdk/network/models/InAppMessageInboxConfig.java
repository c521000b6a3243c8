package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * Whether the inbox keeps an in-app message once read, and until when.
 */
public final class InAppMessageInboxConfig {
    @a_2(name = "store")
    private boolean store;
    @a_2(name = "expTime")
    private String expirationTime;

    public boolean isStore() {
        return store;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
