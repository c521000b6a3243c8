/*
 * Observer callback for the view model's State that hands the response inside a ByIdSuccess state
 * to the captured detail fragment's setGalnoLixDetails.
 */
package features.galnolix.ui;

import app.galnolix.GalnoLixViewModel;

import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalnoLixDetailsHandler extends Lambda implements Function1 {
    public final GalnoLixDetailFragment fragment;

    public GalnoLixDetailsHandler(GalnoLixDetailFragment galnoLixDetailFragment) {
        super(1);
        this.fragment = galnoLixDetailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        GalnoLixViewModel.State state = (GalnoLixViewModel.State) o;
        // Only ByIdSuccess reaches the fragment; any other state, and null, fails this instanceof
        // test and is ignored without error.
        if (state instanceof GalnoLixViewModel.State.ByIdSuccess) {
            GalnoLixDetailFragment.setGalnoLixDetails(this.fragment, ((GalnoLixViewModel.State.ByIdSuccess) state).galnoLixResponse);
        }
        return Unit.INSTANCE;
    }
}
