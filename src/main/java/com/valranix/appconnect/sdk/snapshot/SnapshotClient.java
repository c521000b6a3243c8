/*
 * The interface that screen snapshot collection is requested through, with one overload taking an
 * Activity and one taking any object.
 */
package com.valranix.appconnect.sdk.snapshot;

import android.app.Activity;

/**
 * Collects snapshots of screens.
 */
public interface SnapshotClient {
    void collectSnapshot(Activity activity, String filename);
    void collectSnapshot(Object unused, String unsued2);
}
