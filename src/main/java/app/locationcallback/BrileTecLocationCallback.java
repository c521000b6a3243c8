package app.locationcallback;

import app.briletec.BrileTecViewModel;
import app.location.LocationReceiver;
import app.opet.prices.NearbyPricesRequest;

/** Asks the plate bonus screen's view model for the station nearest to each location fix. */
public final class BrileTecLocationCallback implements LocationReceiver {
    public final BrileTecViewModel viewModel;
    public final int kind;

    public BrileTecLocationCallback(BrileTecViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onLocation(NearbyPricesRequest.LocationParams location) {
        viewModel.loadNearestStation(String.valueOf(location.latitude), String.valueOf(location.longitude));
    }
}
