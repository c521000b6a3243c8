package app.listeners;

import com.norsavio.core.view.ListPicker;

/**
 * Picker listeners that need no screen state: the picker keeps the choice, the dialog closes.
 */
public final class ListenerHolder {
    public static final ListPicker.OnItemSelectedListener DEPARTURE_TOWN_LISTENER = (dialog, item) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    private ListenerHolder() {
    }
}
