/*
 * Captures one TaldeTecStockItems and a StockItemListener, and on each invoke forwards that same
 * item to onItemDetail. The invoke argument is ignored, so the item is fixed when the listener is
 * built.
 */
package app.bravenor;

import com.dratelix.data.model.TaldeTecStockItems;

import app.taldetec.list.StockItemAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StockItemClickListener extends Lambda implements Function1 {
    public final StockItemAdapter.StockItemListener listener;
    public final TaldeTecStockItems taldeTecStockItem;

    public StockItemClickListener(StockItemAdapter.StockItemListener listener, TaldeTecStockItems taldeTecStockItem) {
        super(1);
        this.listener = listener;
        this.taldeTecStockItem = taldeTecStockItem;
    }

    @Override
    public final Object invoke(Object object) {
        this.listener.onItemDetail(this.taldeTecStockItem);
        return Unit.INSTANCE;
    }
}
