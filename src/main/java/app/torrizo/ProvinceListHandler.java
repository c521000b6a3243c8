/*
 * Passes the province list from the BrileTec view model to the station selection screen. A success
 * hands its provinces to the fragment's fill routine; an error is only logged at debug level
 * through Timber. Any other state does nothing.
 */
package app.torrizo;

import com.norsavio.features.torrizo.presentation.SelectStationFragment;

import app.briletec.BrileTecViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ProvinceListHandler extends Lambda implements Function1 {
    public final SelectStationFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value that is not a ProvinceState fails the cast. The provinces of a success are
        // forwarded directly, including when the list is null or empty.
        BrileTecViewModel.ProvinceState provinceState = (BrileTecViewModel.ProvinceState) obj;
        if (provinceState instanceof BrileTecViewModel.ProvinceState.ProvinceStateSuccess) {
            SelectStationFragment.access$fillProvinces(this.fragment, ((BrileTecViewModel.ProvinceState.ProvinceStateSuccess) provinceState).provinces);
        } else if (provinceState instanceof BrileTecViewModel.ProvinceState.ProvinceStateError) {
            Timber.d("ProvinceList not success");
        }
        return Unit.INSTANCE;
    }

    public ProvinceListHandler(SelectStationFragment selectStationFragment) {
        super(1);
        this.fragment = selectStationFragment;
    }
}
