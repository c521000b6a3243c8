/*
 * Forwards each value a LiveData emits to a stored Kotlin function and acts as an androidx
 * Observer. The callback and an int tag are set once in the constructor. onChanged switches on the
 * tag, and in every branch the callback is null-checked and then invoked with the value, and its
 * result is ignored. Only the static field read before the call differs between branches, so the
 * tag never alters what the callback receives.
 */
package app.features;

import androidx.lifecycle.Observer;
import com.norsavio.features.MainActivity;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;
import com.norsavio.features.torrizo.presentation.SavePlateFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Same tag-dispatched forwarding as FragmentLiveDataObserver, but with its own numbering. For
 * example, tag 3 here reads BriteTiaCreateYourCampaignFragment, while tag 3 there reads
 * BriteTiaSegmentFragment.
 */
public final class ScreenLiveDataObserver implements Observer {
    /**
     * Tags 0 to 16 have explicit cases; every other value, negatives included, takes the default
     * branch.
     */
    public final int tag;

    /**
     * Stored without any check; a null callback is only caught when a value is delivered.
     */
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        // Several tags share a field read: 0 and 1 both read MainActivity.companion, and 6 and 7
        // both read DashboardFragment.Companion, so each of those pairs behaves identically.
        switch (tag) {
            case 0: {
                Function1 function1 = callback;
                MainActivity.Companion companion = MainActivity.companion;
                // Throws before the call if the callback is null, so invoke is never reached
                // without one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function12 = callback;
                MainActivity.Companion companion2 = MainActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            }
            case 2: {
                Function1 function13 = callback;
                // This static read initialises BriteTiaCampaignsFragment, if that has not already
                // happened, before the callback runs.
                BriteTiaCampaignsFragment.Companion companion3 = BriteTiaCampaignsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            }
            // Tags 3, 11 and 12 read no static field and forward directly.
            case 3: {
                Function1 function14 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            }
            case 4: {
                Function1 function15 = callback;
                // Tags 4, 5, 8, 9, 10, 14, 15 and 16 follow the same pattern, each reading its own
                // fragment's companion: SavePlate, ContactCenterMessage, TaldeTecBasket,
                // TaldeTecDelivery, PrileZa, GalnoLixDetail, MelbeRoList and
                // BrameVanWashingService.
                SavePlateFragment.Companion companion5 = SavePlateFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            }
            case 5: {
                Function1 function16 = callback;
                ContactCenterMessageFragment.Companion companion6 = ContactCenterMessageFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            }
            case 6: {
                Function1 function17 = callback;
                DashboardFragment.Companion companion7 = DashboardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            }
            case 7: {
                Function1 function18 = callback;
                DashboardFragment.Companion companion8 = DashboardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            }
            case 8: {
                Function1 function19 = callback;
                // TaldeTecBasketFragment exposes its companion through a lower-case field named
                // companion, unlike most classes read here.
                TaldeTecBasketFragment.Companion companion9 = TaldeTecBasketFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            }
            case 9: {
                Function1 function110 = callback;
                TaldeTecDeliveryFragment.Companion companion10 = TaldeTecDeliveryFragment.Companion;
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            }
            case 13: {
                Function1 function114 = callback;
                // Tag 13 reads MapsFragment.delegatedProperties, an array of Kotlin property
                // references, rather than a companion object.
                KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            }
            case 14: {
                Function1 function115 = callback;
                // GalnoLixDetailFragment's companion has its own type, GalnoLixDetailCompanion,
                // although the field is still named Companion.
                GalnoLixDetailFragment.GalnoLixDetailCompanion galnoLixDetailCompanion = GalnoLixDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            }
            case 15: {
                Function1 function116 = callback;
                MelbeRoListFragment.Companion companion14 = MelbeRoListFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            }
            case 16: {
                Function1 function117 = callback;
                BrameVanWashingServiceFragment.Companion companion15 = BrameVanWashingServiceFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            }
            // Any tag above 16 or below 0 lands here and reads WalletLandingFragment.Companion
            // before forwarding, so an unexpected tag still delivers values.
            default: {
                Function1 function118 = callback;
                WalletLandingFragment.Companion companion16 = WalletLandingFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            }
        }
    }

    /**
     * Takes the callback first and the tag second; no range check is made on the tag.
     */
    public ScreenLiveDataObserver(Function1 function1, int i) {
        this.tag = i;
        this.callback = function1;
    }
}
