/*
 * Receives the departure district from the list picker. It closes the dialog when one is given
 * and, for a non-null item, sets it on the FragmentCalculationBinding's departure town picker.
 */
package districtlisteners;

import android.content.DialogInterface;

import app.ui.ItemModel;

import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentCalculationBinding;

/**
 * The departure district picker's choice: the dialog closes and the picker shows the chosen district.
 */
public final class DepartureDistrictSelectedListener implements ListPicker.OnItemSelectedListener {
    public final FragmentCalculationBinding binding;
    public final int index;

    public DepartureDistrictSelectedListener(FragmentCalculationBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        // Dismissal comes first, so the dialog closes even when no item arrives.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null item leaves the departure picker's current selection as it was.
        if (item != null) {
            this.binding.departureTownPicker.setSelectedItem(item);
        }
    }
}
