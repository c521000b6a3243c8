/*
 * Drives the stations sliding panel from HideMode events. HIDE marks the detail panel as not shown
 * and collapses the panel. ONLYHIDE hides the station detail panel through the fragment. SCROLLTOP
 * posts a PanelAnchorTask to the main thread after one second. A nested table maps enum ordinals
 * to these branches; other modes and null do nothing.
 */
package app.maps.listeners;

import android.os.Handler;
import android.os.Looper;

import app.panel.HideMode;
import app.task.PanelAnchorTask;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationsSlidePanelCallback extends Lambda implements Function1 {
    public final StationsFragment stationsFragment;

    public StationsSlidePanelCallback(StationsFragment stationsFragment2) {
        super(1);
        this.stationsFragment = stationsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        HideMode hideMode = (HideMode) obj;
        if (hideMode != null) {
            int i = WhenMappings.$EnumSwitchMapping$0[hideMode.ordinal()];
            if (i == 1) {
                // The flag is cleared before collapsing, so the fragment records the detail panel
                // as closed before the panel starts moving.
                this.stationsFragment.detailPanelShown = false;
                this.stationsFragment.getBinding().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else if (i == 2) {
                StationsFragment._access$hideStationDetailPanel(this.stationsFragment, true);
            } else if (i == 3) {
                // Posting to the main looper runs the task on the UI thread 1000 ms later. The
                // task holds the binding and fragment captured now, so they must still be valid
                // when it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new PanelAnchorTask(this.stationsFragment.getBinding(), this.stationsFragment, 8), 1000L);
            }
        }
        return Unit.INSTANCE;
    }

    // Maps HideMode ordinals to the branch numbers used in invoke.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[HideMode.values().length];
            try {
                // Each NoSuchFieldError catch keeps the table buildable if a constant is missing
                // at run time. That mode then maps to 0 and takes no branch.
                mapping[HideMode.HIDE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[HideMode.ONLYHIDE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[HideMode.SCROLLTOP.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
