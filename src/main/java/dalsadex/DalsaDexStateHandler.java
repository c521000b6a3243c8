package dalsadex;

import app.fable2.FableMeViewModel;
import app.imageloading.ViewUtils;

import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the member's tales: a success fills the track bar and shows the content, an error
 * leaves it hidden.
 */
public final class DalsaDexStateHandler extends Lambda<Unit> implements Function1<FableMeViewModel.FableMeState, Unit> {
    public final DalsaDexFragment fragment;

    public DalsaDexStateHandler(DalsaDexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(FableMeViewModel.FableMeState state) {
        if (state instanceof FableMeViewModel.FableMeState.Success) {
            DalsaDexFragment._access$initFableTrackBar(this.fragment, ((FableMeViewModel.FableMeState.Success) state).fableStationResponse);
            ViewUtils.show(this.fragment.getBinding().contentLayout);
        }
        return Unit.INSTANCE;
    }
}
