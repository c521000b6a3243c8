/*
 * A view model that only keeps a reference to the TaldeTecStockCache it is given.
 */
package app.station4;

import app.taldetec.stock.TaldeTecStockCache;

import com.norsavio.core.platform.StatefulViewModel;

public final class StationListViewModel extends StatefulViewModel {
    public final TaldeTecStockCache repository;


    public StationListViewModel(TaldeTecStockCache taldeTecStockCache) {
        this.repository = taldeTecStockCache;
    }
}
