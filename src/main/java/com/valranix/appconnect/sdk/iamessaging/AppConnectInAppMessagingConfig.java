/*
 * Holds one boolean in an ObservableField. setEnabled pushes each new value through that field to
 * every subscriber registered with subscribeOnAvailability.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.subscription.ObservableField;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * In-app messaging settings: whether messages are fetched and shown; subscribers hear when that
 * changes.
 */
public final class AppConnectInAppMessagingConfig {
    private final ObservableField<Boolean> enabled;

    public AppConnectInAppMessagingConfig(final boolean enabled) {
        this.enabled = new ObservableField<>(enabled);
    }

    public boolean isEnabled() {
        // Unboxing cannot fail: only primitive booleans, from the constructor and setEnabled, are
        // ever stored.
        return enabled.getValue();
    }

    public void setEnabled(final boolean enabled) {
        this.enabled.setValue(enabled);
    }

    public void subscribeOnAvailability(final Subscriber<Boolean> subscriber) {
        enabled.subscribe(subscriber);
    }
}
