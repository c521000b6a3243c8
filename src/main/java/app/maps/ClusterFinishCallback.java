/*
 * Re-clusters the controller's station items when a camera animation finishes, so clusters match
 * the new zoom; a cancelled animation does nothing, and nothing happens while the controller has
 * no cluster manager.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import app.station2.StationMapItem;

public final class ClusterFinishCallback implements GoogleMap.CancelableCallback {
    public final MapController controller;

    @Override
    public final void onFinish() {
        ClusterManager<StationMapItem> clusterManager = controller.clusterManager;
        if (clusterManager != null) {
            clusterManager.cluster();
        }
    }

    public ClusterFinishCallback(MapController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCancel() {}
}
