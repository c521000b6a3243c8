/*
 * Reacts to the brand state published by the vehicle view model. When the brand request succeeds
 * and returns a list, the fragment fills its brand choices from that list.
 */
package app.zaldanor;

import com.dratelix.data.model.BriteTiaVehicleBrandResponse;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import vehicle.viewmodel.BriteTiaVehicleViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VehicleBrandsHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public VehicleBrandsHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BriteTiaVehicleViewModel.BrandState brandState = (BriteTiaVehicleViewModel.BrandState) obj;
        if (brandState instanceof BriteTiaVehicleViewModel.BrandState.BrandStateSuccess) {
            ArrayList<BriteTiaVehicleBrandResponse> arrayList = ((BriteTiaVehicleViewModel.BrandState.BrandStateSuccess) brandState).brands;
            // A success state whose brand list is null changes nothing.
            if (arrayList != null) {
                fragment.fillVehicleBrands(arrayList);
            }
        } else {
            // Error states, and any other states, leave the screen unchanged.
            boolean isError = brandState instanceof BriteTiaVehicleViewModel.BrandState.BrandStateError;
        }
        return Unit.INSTANCE;
    }
}
