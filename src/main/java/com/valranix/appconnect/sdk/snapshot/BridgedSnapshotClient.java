/*
 * Forwards both collectSnapshot overloads to whichever client InterModuleClientBridge resolved:
 * the remote client loaded by reflection, or the no-op fallback.
 */
package com.valranix.appconnect.sdk.snapshot;

import android.app.Activity;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.util.Logger;

class BridgedSnapshotClient implements SnapshotClient {

    private final InterModuleClientBridge<SnapshotClient> bridge;

    public BridgedSnapshotClient(AppConnectCore core, Logger logger) {
        // The dependency classes must match the remote client's constructor in order, Logger then
        // AppConnectCore, and the trailing arguments follow that same order. The logger goes in
        // twice: once for the bridge's own messages and once as a dependency.
        this.bridge = new InterModuleClientBridge<>(
                new NoOpSnapshotClient(),
                logger,
                new Class[]{Logger.class, AppConnectCore.class},
                logger,
                core
        );
    }

    @Override
    public void collectSnapshot(Activity activity, String screenName) {
        bridge.getClient().collectSnapshot(activity, screenName);
    }

    @Override
    public void collectSnapshot(Object activity, String screenName) {
        bridge.getClient().collectSnapshot(activity, screenName);
    }
}
