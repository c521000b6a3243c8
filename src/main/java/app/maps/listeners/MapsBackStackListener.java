/*
 * Listens for back-stack changes in the maps fragment's parent FragmentManager. When the top
 * fragment afterwards is a MapsFragment, it shows the main activity's bottom bar and fetches
 * stations again.
 */
package app.maps.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsavio.features.MainActivity;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MapsBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MapsFragment mapsFragment;

    public MapsBackStackListener(MapsFragment mapsFragment2) {
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final void onBackStackChanged() {
        MapsFragment mapsFragment2 = this.mapsFragment;
        KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(mapsFragment2, "this$0");
        FragmentManager parentFragmentManager = mapsFragment2.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // getCurrentTopFragment may return null, for example with an empty stack, and then nothing
        // happens.
        Fragment access$getCurrentTopFragment = mapsFragment2.getCurrentTopFragment(parentFragmentManager);
        // The check is by type only, so any MapsFragment on top triggers the refresh, not just the
        // one that registered this listener.
        if (access$getCurrentTopFragment != null && (access$getCurrentTopFragment instanceof MapsFragment)) {
            FragmentActivity requireActivity = mapsFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            if (requireActivity instanceof MainActivity) {
                ((MainActivity) requireActivity).showBottomBar();
            }
            // Runs on every change that leaves a MapsFragment on top, so returning to the map
            // always re-fetches.
            mapsFragment2.fetchStations();
        }
    }
}
