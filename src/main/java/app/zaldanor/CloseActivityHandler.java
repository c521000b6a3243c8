/*
 * Handles a click on an OpetButton in the vehicle screen as a one-argument Kotlin function. It
 * looks up the fragment's host activity and closes the modal when that host is a ModalActivity,
 * then returns Unit.
 */
package app.zaldanor;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public CloseActivityHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null OpetButton; a null fails this check before any lookup
        // takes place.
        Intrinsics.checkNotNullParameter((OpetButton) obj, "it");
        BriteTiaVehicleFragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Any host that is not a ModalActivity leaves the click with no effect.
        if (activity instanceof ModalActivity) {
            ModalActivity modalActivity = (ModalActivity) activity;
            modalActivity.closeModal();
        }
        return Unit.INSTANCE;
    }
}
