package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * A tab's root screen as the bottom navigator's root factories build it. Root screens are
 * detachable: their views may be destroyed while another tab is shown.
 */
public final class ScreenFragmentResult {
    public final Fragment fragment;
    public final boolean detachable;

    public ScreenFragmentResult(Fragment fragment) {
        this.fragment = fragment;
        this.detachable = true;
    }
}
