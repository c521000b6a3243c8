/*
 * Callback that receives the stock list fragment when a stock is tapped.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;

public interface StockFragmentCallback {
	void onStockTapped(TaldeTecStockListFragment taldeTecStockListFragment);
}
