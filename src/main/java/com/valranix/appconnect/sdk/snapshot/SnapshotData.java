package com.valranix.appconnect.sdk.snapshot;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A screen to capture: the activity or view showing it (held weakly) and the id of the view the
 * screen tracker gave it.
 */
public final class SnapshotData {
    private final WeakReference<Object> screen;
    private final String viewId;

    private SnapshotData(final Object screen, final String viewId) {
        this.screen = new WeakReference<>(screen);
        this.viewId = viewId;
    }

    public static SnapshotData newInstance(final Activity activity, final String viewId) {
        return new SnapshotData(activity, viewId);
    }

    /** Activities and views can be captured; anything else gives null. */
    public static SnapshotData newInstance(final Object screen, final String viewId) {
        if (screen instanceof Activity || screen instanceof View) {
            return new SnapshotData(screen, viewId);
        }
        return null;
    }

    Object getScreen() {
        return screen.get();
    }

    String getViewId() {
        return viewId;
    }
}
