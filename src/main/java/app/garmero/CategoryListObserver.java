/*
 * Observer of the stock list state for the category screen. A SuccessState hands its stockList to
 * the fragment through the static setCategoryList. Every other state, ErrorState included, changes
 * nothing and still returns Unit.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

import app.station4.StationDetailViewModel.StockListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class CategoryListObserver extends Lambda implements kotlin.jvm.functions.Function1 {

	final public TaldeTecSelectCategoryFragment fragment;

	public CategoryListObserver(TaldeTecSelectCategoryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		// A value of another type throws ClassCastException here; null passes the cast, fails both
		// instanceof tests and does nothing.
		StockListState stockListState = (StockListState) obj;
		if (stockListState instanceof StockListState.SuccessState) {
			TaldeTecSelectCategoryFragment.setCategoryList(this.fragment,
					((StockListState.SuccessState) stockListState).stockList);
		} else if (!(stockListState instanceof StockListState.ErrorState)) {
		}
		return Unit.INSTANCE;
	}
}
