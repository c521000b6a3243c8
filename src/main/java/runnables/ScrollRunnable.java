package runnables;

import com.norsavio.features.torrizo.presentation.SelectStationFragment;

/** Closes the station picker once its sheet has gone down, if it is still shown. */
public final class ScrollRunnable implements Runnable {
    public final SelectStationFragment fragment;
    public final int kind;

    public ScrollRunnable(SelectStationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
