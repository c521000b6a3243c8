/*
 * Works like the departure handler, for the destination side. The list picker passes its dialog
 * and choice; the dialog closes, and a non-null choice updates the destination pickers, clears
 * isDeparture and fetches the province's districts.
 */
package provincelisteners;

import android.content.DialogInterface;

import app.ui.ItemModel;

import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.calculation.presentation.CalculationFragment;

/**
 * The destination province picker's choice: the picker shows it, its district picker is cleared and
 * enabled, and the province's districts are requested for that picker.
 */
public final class DestinationProvinceSelectedListener implements ListPicker.OnItemSelectedListener {
    public final CalculationFragment fragment;
    public final FragmentCalculationBinding binding;
    public final int index;

    public DestinationProvinceSelectedListener(CalculationFragment fragment, FragmentCalculationBinding binding, int index) {
        this.fragment = fragment;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        // The dialog is null-checked, so a call without one still handles the pick.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (item == null) {
            return;
        }
        this.binding.pickerDestinationProvince.setSelectedItem(item);
        this.binding.destinationTownPicker.setSelectedItem("-1");
        this.binding.destinationTownPicker.setEnabled(true);
        // False here marks the destination side before the request goes out; the departure handler
        // sets it to true.
        this.fragment.isDeparture = false;
        // Parses itemId as a base-10 int, so an id such as "7" is sent as 7 and a non-numeric id
        // throws.
        this.fragment.getViewModel().fetchPrileZaDistricts(Integer.parseInt(item.itemId));
    }
}
