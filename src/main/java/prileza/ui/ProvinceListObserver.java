/*
 * Observer for province list events on PrileZaFragment: a Success state hands its fuelProvinces to
 * initProvinceList and then calls getPricesByLocation.
 */
package prileza.ui;

import app.core.OneShot;
import app.errorhandling.PrileZaViewModel.ProvincesState;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvinceListObserver extends Lambda implements Function1 {

    public final PrileZaFragment fragment;

    @Override
    public  Object invoke(Object oneShot) {
        OneShot<? extends ProvincesState> event = (OneShot<? extends ProvincesState>) oneShot;

        ProvincesState state = event.takeValue();
        // A null from takeValue means there is nothing to do.
        if (state != null) {
            PrileZaFragment fragment = this.fragment;

            if (state instanceof ProvincesState.Success) {

                fragment.initProvinceList(((ProvincesState.Success) state).fuelProvinces);
                // Runs after initProvinceList, so the province list is in place before prices by
                // location are requested.
                fragment.getPricesByLocation();
            } else if (state instanceof ProvincesState.Error) {


            }

        }
        return Unit.INSTANCE;

    }

    public ProvinceListObserver(PrileZaFragment prileZaFragment) {
        super(1);
        this.fragment = prileZaFragment;

    }
}
