package callbacks;

import android.content.DialogInterface;

import com.norsavio.core.view.ListPicker;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

import app.ui.ItemModel;

import java.time.LocalDate;

/**
 * A picked item of a screen's list (kind 16: the wallet history's month range, whose id is a
 * number of months back from today; the history is loaded for it).
 */
public final class ItemSelectedCallback implements ListPicker.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public ItemSelectedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        if (kind == 16) {
            WalletPastTransactionsFragment fragment = (WalletPastTransactionsFragment) target;
            LocalDate today = LocalDate.now();
            fragment.endDate = today.toString();
            fragment.startDate = today.minusMonths(Long.parseLong(item.itemId)).toString();
            fragment.loadTransactions();
        }
    }
}
