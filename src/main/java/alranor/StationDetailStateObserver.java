/*
 * Handles a station-detail result for the order-detail fragment. On success it stores the station
 * on the fragment for StationDetailClick, shows its address and makes the navigation button open
 * maps at the station. On error it hides that button.
 */
package alranor;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratelix.data.model.StationResponse;
import com.norsavio.databinding.FragmentTaldeTecOrderDetailBinding;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import app.imageloading.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.taldetec.presentation.TaldeTecOrderViewModel;

public final class StationDetailStateObserver extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public StationDetailStateObserver(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TaldeTecOrderViewModel.StationDetailResult result = (TaldeTecOrderViewModel.StationDetailResult) obj;
        if (result instanceof TaldeTecOrderViewModel.StationDetailResult.StationDetailSuccess) {
            StationResponse stationResponse = ((TaldeTecOrderViewModel.StationDetailResult.StationDetailSuccess) result).response;
            TaldeTecOrderDetailFragment $this$with = this.fragment;
            FragmentTaldeTecOrderDetailBinding b = $this$with.getBinding();
            // Storing the station first lets the station-detail click find it, and it replaces any
            // earlier station.
            $this$with.station = stationResponse;
            b.addressValueText.setText(stationResponse.getAddress());
            ConstraintLayout navigationButton = b.clButtonNavigation;
            Intrinsics.checkNotNull(navigationButton);
            // Each success attaches a new OpenMapsClick bound to this station's coordinates,
            // through the tracked click helper.
            ViewUtils.setOnClickTracked(navigationButton, new OpenMapsClick(navigationButton, stationResponse));
        } else if (result instanceof TaldeTecOrderViewModel.StationDetailResult.StationDetailError) {
            // On error the button is hidden, so no map navigation is offered. Any station stored
            // earlier is left in place.
            ConstraintLayout navigationButton2 = this.fragment.getBinding().clButtonNavigation;
            Intrinsics.checkNotNullExpressionValue(navigationButton2, "clButtonNavigation");
            ViewUtils.hide(navigationButton2);
        }
        return Unit.INSTANCE;
    }
}
