// Stand-in for Huawei's HMS Map Kit (no registry serves it): a plain map that keeps its camera and markers and draws nothing.
package com.huawei.hms.maps;

public final class UiSettings {
    public boolean compassEnabled = true;
    public boolean rotateGesturesEnabled = true;
    public boolean zoomControlsEnabled = true;
    public boolean mapToolbarEnabled = true;
    public boolean myLocationButtonEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
