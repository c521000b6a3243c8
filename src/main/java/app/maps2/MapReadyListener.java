/*
 * Single-method callback signalling that a map is ready.
 */
package app.maps2;

public interface MapReadyListener {
    void onMapReady();
}
