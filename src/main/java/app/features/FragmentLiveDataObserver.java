/*
 * Adapts a Kotlin one-argument function to an androidx Observer so that values emitted by LiveData
 * reach it. Each instance pairs a callback with an integer tag fixed at construction. onChanged
 * switches on the tag, and every branch null-checks the callback, calls it with the emitted value
 * and returns. Branches differ only in whether they first read a static field of an activity or
 * fragment class, such as MainActivity.companion for tag 0. Nothing changes after construction.
 */
package app.features;

import androidx.lifecycle.Observer;
import com.norsavio.features.MainActivity;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.splash.presentation.SplashFragment;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentLiveDataObserver implements Observer {
    /**
     * Selects the switch branch in onChanged: values 0 to 20 each have their own case, and every
     * other value, negatives included, runs the default branch.
     */
    public final int tag;

    /**
     * Receives every emitted value unchanged, and its return value is discarded. It is stored as
     * given, so a null callback is accepted here and only fails when the first value arrives.
     */
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        // The tag picks a branch, not the outcome: every branch ends in the same callback call, so
        // two observers with different tags and the same callback react to a value in the same
        // way.
        switch (tag) {
            case 0: {
                // Reading the static MainActivity.companion field makes the JVM initialise
                // MainActivity, if that has not happened yet, before the callback runs.
                Function1 function1 = callback;
                MainActivity.Companion companion = MainActivity.companion;
                // Throws if the callback is null, so invoke is only reached with a callback
                // present.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function12 = callback;
                // Tag 1 reads AssistantFragment.companion. Tags 6, 8, 9, 10, 13, 15 and 18
                // likewise read the companion of BrileTecFragment, DashboardFragment,
                // FreeContentFragment, PrileZaFragment, StationDetailFragment, StationsFragment
                // and SplashFragment.
                AssistantFragment.Companion companion2 = AssistantFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            }
            // Tags 2, 3, 4, 5, 7, 11, 14, 16, 17 and 19 read no static field and go straight to
            // the null check and the call.
            case 2: {
                Function1 function13 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            }
            case 3: {
                Function1 function14 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            }
            case 4: {
                Function1 function15 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            }
            case 5: {
                Function1 function16 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            }
            case 6: {
                Function1 function17 = callback;
                BrileTecFragment.Companion companion7 = BrileTecFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            }
            case 7: {
                Function1 function18 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            }
            case 8: {
                Function1 function19 = callback;
                DashboardFragment.Companion companion9 = DashboardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            }
            case 9: {
                Function1 function110 = callback;
                FreeContentFragment.Companion companion10 = FreeContentFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            }
            case 10: {
                Function1 function111 = callback;
                PrileZaFragment.Companion companion11 = PrileZaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            }
            case 11: {
                Function1 function112 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            }
            case 12: {
                Function1 function113 = callback;
                // Tag 12 reads MapsFragment.delegatedProperties, an array of Kotlin property
                // references, instead of a companion. The effect is the same: the class is
                // initialised before the call.
                KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            }
            case 13: {
                Function1 function114 = callback;
                StationDetailFragment.Companion companion13 = StationDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            }
            case 14: {
                Function1 function115 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            }
            case 15: {
                Function1 function116 = callback;
                StationsFragment.Companion companion15 = StationsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            }
            case 16: {
                Function1 function117 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            }
            case 17: {
                Function1 function118 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            }
            case 18: {
                Function1 function119 = callback;
                SplashFragment.Companion companion18 = SplashFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            }
            case 19: {
                Function1 function120 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            }
            case 20: {
                Function1 function121 = callback;
                // This class exposes its companion under the upper-case name COMPANION; otherwise
                // the branch matches the others.
                BrameVanProductPackageListFragment.Companion companion20 = BrameVanProductPackageListFragment.COMPANION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            }
            // Every tag outside 0 to 20 ends here, so an unexpected tag still forwards values
            // rather than dropping them, after BrameVanWashingServiceFragment is initialised.
            default: {
                Function1 function122 = callback;
                BrameVanWashingServiceFragment.Companion companion21 = BrameVanWashingServiceFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            }
        }
    }

    /**
     * Arguments come callback first and tag second, the reverse of the field order, and neither is
     * validated.
     */
    public FragmentLiveDataObserver(Function1 function1, int i) {
        this.tag = i;
        this.callback = function1;
    }
}
