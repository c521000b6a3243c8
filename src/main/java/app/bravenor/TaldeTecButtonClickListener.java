/*
 * Binds a row position to an OnCategoryClickListener, so that each invoke calls onCategoryClick
 * with the position captured at construction. The invoke argument itself is ignored.
 */
package app.bravenor;

import app.taldetec.list.StockCategoryAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TaldeTecButtonClickListener extends Lambda implements Function1 {
    public final StockCategoryAdapter.OnCategoryClickListener listener;
    public final int position;

    public TaldeTecButtonClickListener(StockCategoryAdapter.OnCategoryClickListener listener, int position) {
        super(1);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        this.listener.onCategoryClick(this.position);
        return Unit.INSTANCE;
    }
}
