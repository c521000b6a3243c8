package callbacks;

import android.content.DialogInterface;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;

import app.ui.ItemModel;

/** The province picked in the station picker: its districts are asked for and the district picked before is dropped. */
public final class IndexedCallback implements ListPicker.OnItemSelectedListener {
    public final SelectStationFragment fragment;
    public final int kind;

    public IndexedCallback(SelectStationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.selectedProvince = item;
        fragment.selectedDistrict = null;
        fragment.getViewModel().loadDistricts(item.itemId);
    }
}
