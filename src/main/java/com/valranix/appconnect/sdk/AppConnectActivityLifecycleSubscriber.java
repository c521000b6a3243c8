package com.valranix.appconnect.sdk;

import android.app.Application;

/**
 * Registers activity lifecycle callbacks with the application.
 */
public interface AppConnectActivityLifecycleSubscriber {
    void subscribeActivityLifecycle(Application.ActivityLifecycleCallbacks callbacks);

    void unsubscribeActivityLifecycle(Application.ActivityLifecycleCallbacks callbacks);
}
