package callbacks;

import android.content.DialogInterface;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import java.util.Calendar;

import app.imageloading.DateUtils2;
import app.ui.ItemModel;

/**
 * A period picked on the car wash past transactions screen (tag 22): the payments of the last
 * item.itemId months, up to today, are loaded.
 */
public final class TaggedAction implements ListPicker.OnItemSelectedListener {
    public final Object target;
    public final int tag;

    public TaggedAction(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, ItemModel item) {
        BrameVanPastTransactionsFragment fragment = (BrameVanPastTransactionsFragment) this.target;
        Calendar calendar = Calendar.getInstance();
        fragment.paymentPeriod = DateUtils2.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -Integer.parseInt(item.itemId));
        fragment.paymentFilter = DateUtils2.format(calendar.getTime());
        fragment.loadPaymentTransactions();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
