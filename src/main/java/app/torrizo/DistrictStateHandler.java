/*
 * Reacts to BrileTecViewModel district states on behalf of a SelectStationFragment. A success
 * passes its districts to the fragment's fillDistricts, an error is only logged, and any other
 * state does nothing.
 */
package app.torrizo;

import app.briletec.BrileTecViewModel;
import app.logging.Logger2;

import com.norsavio.features.torrizo.presentation.SelectStationFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DistrictStateHandler extends Lambda implements Function1 {
    public final SelectStationFragment fragment;

    public DistrictStateHandler(SelectStationFragment selectStationFragment) {
        super(1);
        this.fragment = selectStationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        BrileTecViewModel.DistrictState districtState = (BrileTecViewModel.DistrictState) o;
        if (districtState instanceof BrileTecViewModel.DistrictState.DistrictStateSuccess) {
            SelectStationFragment.access$fillDistricts(this.fragment, ((BrileTecViewModel.DistrictState.DistrictStateSuccess) districtState).districts);
        } else if (districtState instanceof BrileTecViewModel.DistrictState.DistrictStateError) {
            Logger2.log("DistrictList not success");
        }
        // Every state returns Unit, including null, because null matches neither instanceof check
        // and falls through.
        return Unit.INSTANCE;
    }
}
