/*
 * Implements SnapshotClient with both overloads doing nothing, so callers can rely on it when no
 * remote client is available.
 */
package com.valranix.appconnect.sdk.snapshot;

import android.app.Activity;

class NoOpSnapshotClient implements SnapshotClient {
    @Override
    public void collectSnapshot(Activity activity, String filename) {
        // noop
    }

    @Override
    public void collectSnapshot(Object unused, String unsued2) {
        // noop
    }
}
