/*
 * Reacts to plus and minus taps on an AddSubProductCustomView for one stock item. Each accepted
 * change steps the view, copies the resulting count into the item's quantity and reports it to the
 * StockItemListener. An increase that would pass the item's balance is refused, and a message is
 * sent instead.
 */
package app.bravenor;

import com.dratelix.data.model.TaldeTecStockItems;

import com.norsavio.R;

import com.norsavio.core.view.AddSubProductCustomView;

import com.norsavio.databinding.ItemTaldeTecStockListBinding;

import app.taldetec.list.StockItemAdapter;

import app.imageloading.StringResources;

public final class StockQuantityChangeListener
implements AddSubProductCustomView.AddSubCountListener {
    public final ItemTaldeTecStockListBinding binding;
    public final StockItemAdapter.StockItemListener listener;
    public final String productName;
    public final AddSubProductCustomView view;
    public final TaldeTecStockItems taldeTecStockItem;

    public StockQuantityChangeListener(TaldeTecStockItems taldeTecStockItem, ItemTaldeTecStockListBinding binding, AddSubProductCustomView view, StockItemAdapter.StockItemListener listener, String productName) {
        this.taldeTecStockItem = taldeTecStockItem;
        this.binding = binding;
        this.view = view;
        this.listener = listener;
        this.productName = productName;
    }

    @Override
    public final void onIncrease() {
        Number balance = this.taldeTecStockItem.getBalance();
        // With a null balance an increase does nothing: no step, no quantity update and no
        // callback.
        if (balance != null) {
            // Only increase while the count stays below the available stock
            if (this.binding.addSubView.getCount() < balance.intValue()) {
                // The count is read from binding.addSubView after the step, so the quantity and
                // the callback get the new value. With balance 3, count 2 passes the test and
                // count 3 fails it.
                this.view.increment(1);
                this.taldeTecStockItem.setQuantity(this.binding.addSubView.getCount());
                this.listener.onSubProductSelected(this.productName, this.binding.addSubView.getCount(), this.taldeTecStockItem);
            } else {
                // The refused branch calls increment(0) and reports the stock label through
                // onProductClick, leaving the item's quantity untouched.
                this.view.increment(0);
                this.listener.onProductClick(StringResources.getString(R.string.label_taldetec_stock_toast_title));
            }
        }
    }

    @Override
    public final void onDecrease() {
        // A decrease does not consult the balance; the count left after decrement() is written
        // back and reported through onQuantityChanged, not onSubProductSelected.
        this.view.decrement();
        this.taldeTecStockItem.setQuantity(this.binding.addSubView.getCount());
        this.listener.onQuantityChanged(this.productName, this.binding.addSubView.getCount());
    }
}
