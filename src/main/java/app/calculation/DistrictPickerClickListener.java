/*
 * Dialog button handler that closes the dialog and loads a district list into either the departure
 * or the destination town picker of the calculation screen. The fragment, binding and list are
 * captured at construction and checked non-null on each click. The chosen picker gets a title from
 * the placeholder_profileupdate_selectDistrict string, the items, -1 and a listener for its own
 * side, and is then disabled.
 */
package app.calculation;

import android.content.DialogInterface;

import app.imageloading.StringResources;
import app.listeners.ListenerHolder;
import app.selection.SelectionHandlers;

import com.norsavio.R;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.calculation.presentation.CalculationFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictPickerClickListener implements DialogInterface.OnClickListener {

    public final CalculationFragment fragment;
    public final FragmentCalculationBinding binding;
    public final ArrayList items;

    public DistrictPickerClickListener(
            final CalculationFragment calculationFragment,
            final FragmentCalculationBinding fragmentCalculationBinding,
            final ArrayList arrayList
    ) {
        this.fragment = calculationFragment;
        this.binding = fragmentCalculationBinding;
        this.items = arrayList;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        CalculationFragment calculationFragment = this.fragment;
        FragmentCalculationBinding fragmentCalculationBinding = this.binding;
        ArrayList arrayList = this.items;
        // These checks run before dismiss, so a null captured value throws and the dialog stays
        // open.
        Intrinsics.checkNotNullParameter(calculationFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentCalculationBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(arrayList, "$items");
        // The button index i is ignored, so every button of the dialog leads to the same update.
        dialogInterface.dismiss();
        // isDeparture is read at click time and picks the picker. Each side keeps its own
        // selection listener, so swapping them mixes up departure and destination.
        if (calculationFragment.isDeparture) {
            fragmentCalculationBinding.departureTownPicker.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectDistrict), arrayList, -1, ListenerHolder.DEPARTURE_TOWN_LISTENER);
            // The picker is disabled straight after its items are replaced, and nothing in this
            // handler enables it again.
            fragmentCalculationBinding.departureTownPicker.setEnabled(false);
        } else {
            fragmentCalculationBinding.destinationTownPicker.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectDistrict), arrayList, -1, SelectionHandlers.DESTINATION_TOWN_LISTENER);
            fragmentCalculationBinding.destinationTownPicker.setEnabled(false);
        }
    }
}
