/*
 * Observer for price-group list events on PrileZaFragment: it takes the OneShot's value and hands
 * a Success state's pricesGroupResponses to initPriceList.
 */
package prileza.ui;

import app.core.OneShot;
import app.errorhandling.PrileZaViewModel.PricesGroupArrayState;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceListObserver extends Lambda implements Function1 {

    public final PrileZaFragment fragment;

    @Override
    public  Object invoke(Object oneShot) {
        OneShot<? extends PricesGroupArrayState> event = (OneShot<? extends PricesGroupArrayState>) oneShot;

        PricesGroupArrayState pricesGroupArrayState = event.takeValue();


        // A null value skips all work.
        if (pricesGroupArrayState != null) {
            PrileZaFragment fragment = this.fragment;

            if (pricesGroupArrayState instanceof PricesGroupArrayState.Success) {
                PricesGroupArrayState.Success success = (PricesGroupArrayState.Success) pricesGroupArrayState;

                fragment.initPriceList(success.pricesGroupResponses);
            } else if (pricesGroupArrayState instanceof PricesGroupArrayState.Error) {

                // An Error state still calls initPriceList, with a fresh empty list, so rows from
                // an earlier success are replaced rather than left on screen.
                fragment.initPriceList(new ArrayList<>());
            }

        }

        return Unit.INSTANCE;

    }

    public PriceListObserver(PrileZaFragment prileZaFragment) {
        super(1);
        this.fragment = prileZaFragment;

    }
}
