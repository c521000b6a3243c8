/*
 * Observer callback for the view model's State that passes the list inside a ListSuccess state to
 * the captured list fragment's setRecyclerView.
 */
package features.galnolix.ui;

import app.galnolix.GalnoLixViewModel;

import com.norsavio.features.galnolix.presentation.GalnoLixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final GalnoLixFragment fragment;

    public RecyclerViewBinder(GalnoLixFragment galnoLixFragment) {
        super(1);
        this.fragment = galnoLixFragment;
    }

    @Override
    public final Object invoke(Object o) {
        GalnoLixViewModel.State state = (GalnoLixViewModel.State) o;
        // Only ListSuccess reaches the fragment; any other state, and null, fails this instanceof
        // test and is ignored without error.
        if (state instanceof GalnoLixViewModel.State.ListSuccess) {
            GalnoLixFragment.setRecyclerView(this.fragment, ((GalnoLixViewModel.State.ListSuccess) state).galnoLixList);
        }
        return Unit.INSTANCE;
    }
}
