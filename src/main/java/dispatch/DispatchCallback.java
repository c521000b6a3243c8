/*
 * Handles a district chosen in the station picker's list. It closes the dialog, records the
 * district on the SelectStationFragment, and has BrileTecViewModel load stations for the province
 * already stored there together with the new district's name.
 */
package dispatch;

import android.content.DialogInterface;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;

import app.briletec.BrileTecViewModel;
import app.ui.ItemModel;

/** The district picked in the station picker: the stations of the province and district are asked for. */
public final class DispatchCallback implements ListPicker.OnItemSelectedListener {
    public final SelectStationFragment fragment;
    public final BrileTecViewModel viewModel;
    public final int kind;

    public DispatchCallback(SelectStationFragment fragment, BrileTecViewModel viewModel, int kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        // The dialog may be null, in which case dismissal is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Stored before loading, so the fragment's selectedDistrict matches the request that
        // follows.
        fragment.selectedDistrict = item;
        ItemModel province = fragment.selectedProvince;
        // With no province chosen yet, the request goes out with a null province name; item is
        // dereferenced here, so a null item throws.
        BrileTecViewModel.loadStations(viewModel, province == null ? null : province.itemName, item.itemName);
    }
}
