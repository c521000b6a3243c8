// Stand-in for Huawei's HMS Map Kit (no registry serves it): a plain map that keeps its camera and markers and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return from -> new CameraPosition(from.target, from.zoom + 1, from.tilt, from.bearing);
    }

    public static CameraUpdate zoomOut() {
        return from -> new CameraPosition(from.target, from.zoom - 1, from.tilt, from.bearing);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return from -> position;
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return from -> new CameraPosition(target, zoom, from.tilt, from.bearing);
    }

    /** Centres the camera on the bounds; the zoom stays, as the plain map has no size to fit. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return from -> new CameraPosition(center, from.zoom, from.tilt, from.bearing);
    }
}
