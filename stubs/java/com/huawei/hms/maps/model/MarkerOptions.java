// Stand-in for Huawei's HMS Map Kit (no registry serves it): a plain map that keeps its camera and markers and draws nothing.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean clusterable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions clusterable(boolean clusterable) {
        this.clusterable = clusterable;
        return this;
    }
}
