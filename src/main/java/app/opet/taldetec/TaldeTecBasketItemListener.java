/*
 * Quantity listener for one basket row that changes the count on an AddSubProductCustomView and
 * reports it to a BasketListener. Increases are capped at the basket's balance.
 */
package app.opet.taldetec;

import taldetec.basket.TaldeTecBasketAdapter;

import com.dratelix.data.model.PreInitCustomBasket;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;

import kotlin.jvm.internal.Intrinsics;

import app.imageloading.StringResources;

public final class TaldeTecBasketItemListener implements AddSubProductCustomView.AddSubCountListener {
    public final PreInitCustomBasket $basket;
    public final AddSubProductCustomView $this_apply;
    public final int $position;
    public final TaldeTecBasketAdapter.BasketListener $listener;
    public final String $productCode;

    public TaldeTecBasketItemListener(PreInitCustomBasket basket, AddSubProductCustomView view, int position, TaldeTecBasketAdapter.BasketListener listener, String productCode) {
        this.$basket = basket;
        this.$this_apply = view;
        this.$position = position;
        this.$listener = listener;
        this.$productCode = productCode;
    }

    @Override
    public final void onDecrease() {
        AddSubProductCustomView $this$apply = this.$this_apply;
        Intrinsics.checkNotNullExpressionValue($this$apply, "$this_apply");
        $this$apply.decrement();
        // The count is read after decrement, so the listener receives the new value.
        this.$listener.onQuantityChanged(this.$productCode, this.$this_apply.getCount());
    }

    @Override
    public final void onIncrease() {
        Number balance = this.$basket.getBalance();
        // With a null balance an increase does nothing, and no listener call is made.
        if (balance != null) {
            AddSubProductCustomView $this$apply = this.$this_apply;
            int $pos = this.$position;
            TaldeTecBasketAdapter.BasketListener $listener = this.$listener;
            String $productCode = this.$productCode;
            PreInitCustomBasket $basket = this.$basket;
            // intValue truncates, so a balance of 2.7 gives a limit of 2.
            int limit = balance.intValue();
            // Example with limit 3: a count of 2 becomes 3 and onItemUpdated reports 3. At a count
            // of 3 the view gets increment(0), and onItemRemoved receives the stock toast text.
            if ($this$apply.getCount() < limit) {
                $this$apply.increment(1);
                $listener.onItemUpdated($productCode, $this$apply.getCount(), $basket);
            } else {
                $this$apply.increment(0);
                $listener.onItemRemoved(StringResources.getString(R.string.label_taldetec_stock_toast_title));
            }
        }
    }
}
