package app.maps2;

/**
 * Called once the map has loaded, with nothing passed: a map screen hands one to its map
 * controller to run its marker work when the map can show it.
 */
public interface MapClickListener {
    void onMapReady();
}
