/*
 * Observer that ignores the emitted value and makes the stock list fragment reload its
 * sub-categories each time it fires.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class StockListRefreshObserver extends Lambda implements Function1 {

	final public TaldeTecStockListFragment fragment;

	public StockListRefreshObserver(TaldeTecStockListFragment taldeTecStockListFragment) {
		super(1);
		this.fragment = taldeTecStockListFragment;
	}

	@Override
	final public Object invoke(Object obj) {
		// Any value, null included, triggers the reload, because the argument is never read.
		this.fragment.loadSubCategories();
		return Unit.INSTANCE;
	}
}
