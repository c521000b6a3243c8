/*
 * Handles a tap on a delivery-slot row: it unpacks the fragment and RecyclerView held by the slot
 * listener, then walks the fragment's slot list. Every slot whose value matches the tapped one is
 * checked, other checked slots are unchecked, each changed row is refreshed, and finally continue
 * is enabled.
 */
package bravenor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CapturingLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.TaldeTecSlotResponse;
import com.norsavio.databinding.ItemSlotBinding;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import app.ui.taldetec.TaldeTecSlotAdapter;

public final class SlotClickListener extends Lambda implements Function1 {

    public final TaldeTecSlotAdapter.SlotListener pair;
    public final TaldeTecSlotResponse slot;
    public final ItemSlotBinding binding;

    public SlotClickListener(TaldeTecSlotAdapter.SlotListener slotListener, TaldeTecSlotResponse taldeTecSlotResponse, ItemSlotBinding itemSlotBinding) {
        super(1);
        this.pair = slotListener;
        this.slot = taldeTecSlotResponse;
        this.binding = itemSlotBinding;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        TaldeTecSlotAdapter.SlotListener slotListener = this.pair;
        TaldeTecSlotResponse slot = this.slot;
        Intrinsics.checkNotNullExpressionValue(this.binding.cbItem, "cbItem");
        // The listener must be a CapturingLambda whose first is the TaldeTecDeliveryFragment and
        // whose second is the RecyclerView; any other listener type throws ClassCastException
        // here.
        CapturingLambda capturingLambda = (CapturingLambda) slotListener;
        TaldeTecDeliveryFragment taldeTecDeliveryFragment = (TaldeTecDeliveryFragment) capturingLambda.first;
        RecyclerView recyclerView = (RecyclerView) capturingLambda.second;
        TaldeTecDeliveryFragment.Companion companion = TaldeTecDeliveryFragment.Companion;
        Intrinsics.checkNotNullParameter(taldeTecDeliveryFragment, "this$0");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(slot, "deliveryTime");
        // Check the tapped slot and uncheck the previously checked one
        Iterator<TaldeTecSlotResponse> iterator = taldeTecDeliveryFragment.slots.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            // The index only goes negative if the list has more than Integer.MAX_VALUE items, in
            // which case the Kotlin helper throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TaldeTecSlotResponse taldeTecSlotResponse = (TaldeTecSlotResponse) next;
            // Slots match on getValue via null-safe equality, so several slots sharing the tapped
            // value would all be checked.
            if (Intrinsics.areEqual(slot.getValue(), taldeTecSlotResponse.getValue())) {
                taldeTecDeliveryFragment.slots.get(i).setChecked(true);
                Integer index = taldeTecDeliveryFragment.slots.get(i).getIndex();
                // The day index comes from the matched slot, defaulting to 0 when it has none;
                // with several matches the last one wins.
                taldeTecDeliveryFragment.selectedDayIndex = index != null ? index.intValue() : 0;
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Only rows whose state changed are redrawn; a null adapter skips the refresh
                    // but the slot list is still updated.
                    adapter.notifyItemChanged(i);
                }
            } else if (taldeTecSlotResponse.isChecked()) {
                taldeTecDeliveryFragment.slots.get(i).setChecked(false);
                RecyclerView.Adapter<?> adapter2 = recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(i);
                }
            }
            i = nextIndex;
        }
        // Runs after the loop even when no slot matched the tapped value.
        taldeTecDeliveryFragment.setContinueEnabled(true);
        return Unit.INSTANCE;
    }
}
