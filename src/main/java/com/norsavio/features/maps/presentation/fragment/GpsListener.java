/*
 * Keeps the find-location button of a MapsFragment enabled only while GPS is reported as on, by
 * toggling it in the two GPS callbacks.
 */
package com.norsavio.features.maps.presentation.fragment;

import com.norsavio.core.platform.GPSLocationReceiver;

public final class GpsListener implements GPSLocationReceiver.Listener {
    public final MapsFragment fragment;

    public GpsListener(MapsFragment mapsFragment) {
        this.fragment = mapsFragment;
    }

    @Override
    public final void onGpsDisabled() {
        this.fragment.getBinding().ftvFindLocation.setEnabled(false);
    }

    @Override
    public final void onGpsEnabled() {
        this.fragment.getBinding().ftvFindLocation.setEnabled(true);
    }
}
