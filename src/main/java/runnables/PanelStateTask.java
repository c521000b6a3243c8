package runnables;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Posted after the stations screen expands its detail panel: settles the panel at its anchor
 * point, where the station detail shows over the map.
 */
public final class PanelStateTask implements Runnable {
    public final SlidingUpPanelLayout slidingPanel;
    public final Object owner;
    public final int kind;

    public PanelStateTask(SlidingUpPanelLayout slidingPanel, Object owner, int kind) {
        this.slidingPanel = slidingPanel;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }
}
