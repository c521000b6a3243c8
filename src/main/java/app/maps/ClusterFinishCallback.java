package app.maps;

import app.station2.StationMapItem;

public final class ClusterFinishCallback implements e9.a_2.a_3 {
    public final MapController controller;

    @Override
    public final void onFinish() {
        nc.c_2<StationMapItem> clusterManager = controller.clusterManager;
        // clusterManager stays null until setupClustering has run with a map, so finishing early
        // does nothing.
        if (clusterManager != null) {
            clusterManager.c();
        }
    }

    public ClusterFinishCallback(MapController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCancel() {}
}
