/*
 * Map cluster item for one station. Its position is fixed, and its name is never null. Title and
 * snippet are always null from this constructor. The mutable selected flag is read by the renderer
 * when it draws the item's marker.
 */
package app.station2;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

public final class StationMapItem implements ClusterItem {
    public final String name;
    /**
     * The only mutable field; a change shows only when the marker is rendered again.
     */
    public boolean selected;
    public final LatLng position;
    public final String snippet;
    public final String title;

    public StationMapItem(LatLng position, boolean selected, String name) {
        this.position = position;
        this.title = null;
        this.snippet = null;
        this.selected = selected;
        // A null name is stored as an empty string.
        this.name = name == null ? "" : name;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public String getSnippet() {
        return this.snippet;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
