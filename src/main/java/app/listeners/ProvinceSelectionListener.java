package app.listeners;

import android.content.DialogInterface;

import app.ui.ItemModel;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.prileza.presentation.PrileZaFragment;

/**
 * The fuel price screen's province picker: loads the price groups of the picked province, whose
 * id is its number. kind 20 is the only one used.
 */
public final class ProvinceSelectionListener implements ListPicker.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public ProvinceSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ((PrileZaFragment) target).getViewModel().loadPricesGroups(Integer.parseInt(item.itemId));
    }
}
