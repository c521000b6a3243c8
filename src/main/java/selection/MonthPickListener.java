package selection;

import android.content.DialogInterface;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

import java.util.Calendar;

import app.ui.ItemModel;
import util.DateFormats;

/**
 * The drive-thru orders' date range picker: the item id is a count of months back from today; the
 * orders of that range load.
 */
public final class MonthPickListener implements ListPicker.OnItemSelectedListener {
    public final TaldeTecOrdersFragment fragment;

    public MonthPickListener(TaldeTecOrdersFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        Calendar calendar = Calendar.getInstance();
        fragment.toDate = DateFormats.toRequestDate(calendar.getTime());
        calendar.add(Calendar.MONTH, -Integer.parseInt(item.itemId));
        fragment.fromDate = DateFormats.toRequestDate(calendar.getTime());
        fragment.loadOrders();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
