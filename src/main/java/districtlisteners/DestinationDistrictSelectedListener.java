/*
 * Takes the destination district chosen in the list picker. It dismisses any dialog passed in and,
 * only for a non-null item, shows that item on the binding's destination town picker.
 */
package districtlisteners;

import android.content.DialogInterface;

import app.ui.ItemModel;

import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentCalculationBinding;

/**
 * The destination district picker's choice: the dialog closes and the picker shows the chosen district.
 */
public final class DestinationDistrictSelectedListener implements ListPicker.OnItemSelectedListener {
    public final FragmentCalculationBinding binding;
    public final int index;

    public DestinationDistrictSelectedListener(FragmentCalculationBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        // Dismissal happens before the item is checked, so the dialog closes either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        // When item is null, the destination picker keeps whatever it showed before.
        if (item != null) {
            this.binding.destinationTownPicker.setSelectedItem(item);
        }
    }
}
