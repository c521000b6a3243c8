package tasks;

import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;

/** Posted when a drive-thru mode tab is selected: shows that mode's stations. */
public final class PageSelectRunnable implements Runnable {
    public final TaldeTecStationSelectFragment fragment;
    public final int position;

    public PageSelectRunnable(TaldeTecStationSelectFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.pageStateControl(position);
    }
}
