package app.task;

import android.view.View;

import com.norsavio.databinding.FragmentStationsBinding;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;

/** Posted when the stations screen asks to scroll to the top: its detail content goes back to its top. */
public final class PanelAnchorTask implements Runnable {
    public final FragmentStationsBinding binding;
    public final StationsFragment fragment;
    public final int kind;

    public PanelAnchorTask(FragmentStationsBinding binding, StationsFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            binding.scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
