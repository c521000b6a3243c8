/*
 * On click, shows a modal with the provision-rate free content over the activity of the
 * order-detail fragment.
 */
package alranor;

import android.view.View;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

import app.location.FreeContentKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvisionRateClick extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public ProvisionRateClick(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FreeContentModalFragment.Companion companion = FreeContentModalFragment.Companion;
        FreeContentKey key = FreeContentKey.TaldeTecProvisionRate;
        // The content is chosen by the string key taldeTecProvisionRate, and the other arguments
        // are left null.
        FreeContentModalFragment companion2 = FreeContentModalFragment.Companion.newInstance(companion, null, null, null, "taldeTecProvisionRate", 7);
        // The modal is shown only if this new instance is not already visible, using the
        // activity's fragment manager and a fixed tag.
        if (!companion2.isVisible()) {
            // requireActivity throws if the fragment is not attached, so this click must only fire
            // while the fragment is in an activity.
            companion2.show(this.fragment.requireActivity().getSupportFragmentManager(), "FreeContentModalFragment");
        }
        return Unit.INSTANCE;
    }
}
