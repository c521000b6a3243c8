/*
 * Adapts a Kotlin one-argument function into both a LiveData Observer and a Play services task
 * success listener, so one class can serve many screens. onChanged switches on the int type only
 * to pick a branch. Every branch checks that the callback is non-null and passes the emitted value
 * to it unchanged. onSuccess ignores type and forwards the task result the same way, and the
 * callback's return value is dropped in both paths.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.MainActivity;
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

public final class FragmentCallbackListener implements Observer, OnSuccessListener {
    /** Selects the call site; every branch forwards the value to the callback. */
    public final int type;
    /**
     * Receives each emitted or successful value as it arrives; whatever it returns is thrown away.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback comes first and the type second; a type that matches no listed case falls to
     * default.
     */
    public FragmentCallbackListener(kotlin.jvm.functions.Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values are not cast before forwarding, so the callback must accept whatever the observed
        // data holds, including null when the source emits null.
        switch (this.type) {
            case 0: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // checkNotNullParameter throws when the callback is null, so a listener built with
                // null fails on its first value rather than at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                // Reading the companion is a static field access, which initialises MainActivity's
                // class if that has not already happened.
                MainActivity.Companion companion = MainActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            // There is no case 3; a type of 3 goes to the default branch, which forwards the value
            // the same way.
            case 4: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                BriteTiaCampaignDetailFragment.Companion companion = BriteTiaCampaignDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                BriteTiaLandingFragment.Companion companion = BriteTiaLandingFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                TaldeTecDeliveryFragment.Companion companion = TaldeTecDeliveryFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 7: {
                // The companion read only comes before the call; it does not change what the
                // callback receives.
                kotlin.jvm.functions.Function1 listener = this.callback;
                JalveVelFragment.Companion companion = JalveVelFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 8: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            case 9: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                FreeContentModalFragment.Companion companion = FreeContentModalFragment.Companion;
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
            // Type 11 and the default branch read the same companion before forwarding, so they
            // behave identically.
            case 11: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                BrameVanWashingServiceFragment.Companion companion = BrameVanWashingServiceFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
            // Negative types, anything above 11, and 3 all reach this branch.
            default: {
                kotlin.jvm.functions.Function1 listener = this.callback;
                BrameVanWashingServiceFragment.Companion companion = BrameVanWashingServiceFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Unlike onChanged, this method does not consult type: every instance forwards the success
        // result directly after the same non-null check on the callback.
        kotlin.jvm.functions.Function1 listener = this.callback;
        OtpVerifyFragment.Companion companion = OtpVerifyFragment.companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(obj);
    }
}
