/*
 * Wraps a Kotlin one-argument function as a LiveData Observer so that many screens can share one
 * observer class, told apart by an int type. onChanged switches on that type, and every branch
 * ends the same way: a non-null check on the callback, then a call with the emitted value. The
 * branches differ only in whether they first read a fragment's companion field. The value the
 * callback sees never depends on type.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixFragment;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

public final class FragmentLiveDataObserver implements Observer {
    /** Selects the call site; every branch forwards the value to the callback. */
    public final int type;
    /**
     * Gets every emitted value unchanged; whatever it returns is dropped, since onChanged returns
     * void.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback comes first, then the type; any int is accepted, and values outside 0 to 13 are
     * handled by default.
     */
    public FragmentLiveDataObserver(kotlin.jvm.functions.Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Explicit cases cover 0 to 13; a new call site needs its own case only if it should
        // behave differently from the forward-only default.
        switch (this.type) {
            case 0: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // Throws at the first emission if the observer was built with a null callback, not
                // when it is constructed or registered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // A static read of AssistantFragment's companion, which initialises that class on
                // first use; the emitted value is unaffected.
                AssistantFragment.Companion companion = AssistantFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                // Each branch returns right after the call, so the callback is invoked exactly
                // once per emission.
                listener.invoke(obj);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 3: {
                // Cases 0, 2, 3, 9, 10 and 12 forward straight away without reading a companion.
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                BrileTecFragment.Companion companion = BrileTecFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                TaldeTecSelectCategoryFragment.Companion companion = TaldeTecSelectCategoryFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                TaldeTecDeliveryFragment.Companion companion = TaldeTecDeliveryFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                // Cases 6 and 7 read the same companions as the matching cases of
                // FragmentCallbackListener.
                listener.invoke(obj);
                return;
            }
            case 7: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                JalveVelFragment.Companion companion = JalveVelFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 8: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // The value is passed without a cast, so for each type the callback's parameter
                // must match what the observed LiveData holds, or the callback itself fails.
                PrileZaFragment.Companion companion = PrileZaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 9: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 10: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 11: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                StationDetailFragment.Companion companion = StationDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 12: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 13: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // Type 13 reads a companion typed GalnoLixCompanion instead of Companion; the
                // branch still only forwards the value.
                GalnoLixFragment.GalnoLixCompanion galnoLixCompanion = GalnoLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            // Types 14 and above, and all negative types, land here and forward like the plain
            // cases, so an unexpected type still delivers its value.
            default: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
        }
    }
}
