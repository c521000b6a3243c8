/*
 * Observer for single price-group events on PrileZaFragment: it takes the OneShot's value and, for
 * a Success state, passes its pricesGroupResponse to setSelectedProvince.
 */
package prileza.ui;

import app.core.OneShot;
import app.errorhandling.PrileZaViewModel.PricesGroupState;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedProvinceObserver extends Lambda implements Function1 {

    public final PrileZaFragment fragment;

    @Override
    public  Object invoke(Object oneShot) {
        OneShot<? extends PricesGroupState> event = (OneShot<? extends PricesGroupState>) oneShot;

        PricesGroupState pricesGroupState = event.takeValue();
        // With a null value nothing is changed and Unit is returned.
        if (pricesGroupState != null) {
            PrileZaFragment fragment = this.fragment;

            if (pricesGroupState instanceof PricesGroupState.Success) {
                fragment.setSelectedProvince(((PricesGroupState.Success) pricesGroupState).pricesGroupResponse);
            } else if (pricesGroupState instanceof PricesGroupState.Error) {


            }

        }
        return Unit.INSTANCE;

    }


    public SelectedProvinceObserver(PrileZaFragment prileZaFragment) {
        super(1);
        this.fragment = prileZaFragment;

    }
}
