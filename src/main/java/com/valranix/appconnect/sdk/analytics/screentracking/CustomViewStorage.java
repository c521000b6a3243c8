/*
 * Maps a screen object to an integer id according to its runtime type. Support and platform
 * fragments each go through their own ViewIdStorage, plain views and screen attributes use hash
 * codes, and activities get 0. Only the support fragment storage is exposed, for callers that
 * assign or save fragment ids.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * This is a wrapper class around a view id storage object.
 */
final class CustomViewStorage {
    private final Logger logger;
    private final ViewIdStorage<Fragment> fragmentIds;
    private final ViewIdStorage<android.app.Fragment> legacyFragmentIds;

    public CustomViewStorage(@NonNull final Logger logger,
                             @NonNull final ViewIdStorage<Fragment> fragmentIds,
                             @NonNull final ViewIdStorage<android.app.Fragment> legacyFragmentIds) {
        this.logger = logger;
        this.fragmentIds = fragmentIds;
        this.legacyFragmentIds = legacyFragmentIds;
    }

    /**
     * Returns an integer identification for a specific object.
     */
    public final int getStorageId(@NonNull final Object object) {
        int viewId;

        // A fragment's id comes from ViewIdStorage, which logs an error and returns 0 if assignId
        // was never called for it. An attributes object hashes its view id string, so two
        // attributes with equal view ids get the same id. Activities, unknown types and unassigned
        // fragments all return 0 and cannot be told apart.
        if (object instanceof Fragment) {
            viewId = fragmentIds.getId((Fragment) object);
        } else if (object instanceof android.app.Fragment) {
            viewId = legacyFragmentIds.getId((android.app.Fragment) object);
        } else if (object instanceof View) {
            viewId = object.hashCode();
        } else if (object instanceof ScreenTrackingAttributes) {
            viewId = ((ScreenTrackingAttributes) object).getViewId().hashCode();
        } else if (object instanceof Activity) {
            viewId = 0; // Activities doesn't need an id.
        } else {
            logger.error("Unknown type for CustomViewStorage");
            viewId = 0;
        }

        return viewId;
    }

    /**
     * @return fragment id storage information.
     */
    @NonNull
    public final ViewIdStorage<Fragment> getFragmentIds() {
        return fragmentIds;
    }
}
