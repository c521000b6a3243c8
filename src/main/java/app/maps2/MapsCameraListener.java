/*
 * Callbacks from a map to its host for camera idle and for marker selection and deselection.
 */
package app.maps2;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

public interface MapsCameraListener {

    public static final class Defaults {
        /**
         * Ignores f, the mask and obj, and always reports 0.0f to onCameraIdle.
         */
        public static void onCameraIdleDefault(MapsCameraListener mapsCameraListener, Float f, int i, Object obj) {
            mapsCameraListener.onCameraIdle(Float.valueOf(0.0f));
        }
    }

    void onAllMarkerUnSelected(boolean z);

    void onCameraIdle(Float f);

    void onMarkerSelected(MapsFragment.Marker2 marker2, boolean z);

    void onMarkerUnSelected(MapsFragment.Marker2 marker2);
}
