/*
 * Observer for last-update events: it takes the value out of the OneShot and, for a Success state,
 * passes its lastUpdateResponse to the fragment's setLastUpdateText.
 */
package prileza.ui;

import app.core.OneShot;
import app.errorhandling.PrileZaViewModel.LastUpdateState;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastUpdateObserver extends Lambda implements Function1 {


    public final PrileZaFragment fragment;

    @Override
    public  Object invoke(Object oneShot) {
        OneShot<? extends LastUpdateState> event = (OneShot<? extends LastUpdateState>) oneShot;

        LastUpdateState lastUpdateState = event.takeValue();


        // When takeValue returns null the fragment is left untouched and Unit is still returned.
        if (lastUpdateState != null) {
            PrileZaFragment fragment = this.fragment;

            if (lastUpdateState instanceof LastUpdateState.Success) {
                fragment.setLastUpdateText(((LastUpdateState.Success) lastUpdateState).lastUpdateResponse);


            } else if (lastUpdateState instanceof LastUpdateState.Error) {


            }
        }
        return Unit.INSTANCE;
    }

    public LastUpdateObserver(PrileZaFragment prileZaFragment) {
        super(1);
        this.fragment = prileZaFragment;

    }


}
