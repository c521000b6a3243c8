/*
 * Applies a slots state from TaldeTecViewModel to the delivery fragment. A success passes its
 * slots to _access$fillView, an error shows the empty view, and any other state leaves the screen
 * unchanged.
 */
package app.taldetec.delivery;

import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import app.alranor.TaldeTecViewModel;

import kotlin.Unit;

public final class DeliveryStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecDeliveryFragment fragment;

    public DeliveryStateHandler(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(1);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object state) {
        TaldeTecViewModel.SlotsState slotsState = (TaldeTecViewModel.SlotsState) state;
        if (slotsState instanceof TaldeTecViewModel.SlotsState.SlotsSuccess) {
            // The slots are passed on exactly as the success state holds them, with no null or
            // empty check here.
            TaldeTecDeliveryFragment._access$fillView(this.fragment, ((TaldeTecViewModel.SlotsState.SlotsSuccess) slotsState).slots);
        } else if (slotsState instanceof TaldeTecViewModel.SlotsState.SlotsError) {
            this.fragment.showEmptyView();
        }
        return Unit.INSTANCE;
    }
}
