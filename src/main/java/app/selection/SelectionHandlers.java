/*
 * Holds one shared picker listener whose choice only closes the dialog; the chosen item is
 * ignored.
 */
package app.selection;

import android.content.DialogInterface;

import app.ui.ItemModel;

import com.norsavio.core.view.ListPicker;

/**
 * Shared picker listeners that only close the picker's dialog.
 */
public final class SelectionHandlers {
    /**
     * A single instance with no state, shared by every picker given it.
     */
    public static final ListPicker.OnItemSelectedListener DESTINATION_TOWN_LISTENER = new DismissListener();

    private SelectionHandlers() {
    }

    private static final class DismissListener implements ListPicker.OnItemSelectedListener {
        @Override
        public void onItemSelected(DialogInterface dialog, ItemModel item) {
            // A null dialog is skipped, so nothing is dismissed.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
