/*
 * Reacts to panel HideMode changes on the maps screen. It updates map markers and toggles the main
 * activity's bottom bar. SWIPETOHIDE calls updateMarkers(false) and shows the bar;
 * HIDEWITHBOTTOMAPPBAR calls updateMarkers(true) and hides it. A nested table maps enum ordinals
 * to these branches. Any other mode, or null, does nothing.
 */
package app.maps.listeners;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.MainActivity;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.panel.HideMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class HideModeHandler extends Lambda implements Function1 {
    public final MapsFragment mapsFragment;

    public HideModeHandler(MapsFragment mapsFragment2) {
        super(1);
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        HideMode hideMode = (HideMode) obj;
        if (hideMode != null) {
            // Unmapped modes read 0 from the table, so they match neither branch and fall through.
            int i = WhenMappings.$EnumSwitchMapping$0[hideMode.ordinal()];
            if (i != 1) {
                if (i == 2) {
                    this.mapsFragment.updateMarkers(true);
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this must only run while the fragment has an activity.
                    FragmentActivity requireActivity = this.mapsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The bar is only toggled when the host is MainActivity; other hosts just get
                    // the marker update.
                    if (requireActivity instanceof MainActivity) {
                        ((MainActivity) requireActivity).hideBottomBar();
                    }
                }
            } else {
                KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
                this.mapsFragment.updateMarkers(false);
                FragmentActivity requireActivity2 = this.mapsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                if (requireActivity2 instanceof MainActivity) {
                    ((MainActivity) requireActivity2).showBottomBar();
                }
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
                // Catching NoSuchFieldError lets the table still build if this constant is missing
                // from HideMode at run time. The constant's slot then stays 0.
                mapping[HideMode.SWIPETOHIDE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[HideMode.HIDEWITHBOTTOMAPPBAR.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
