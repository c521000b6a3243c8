/*
 * Reacts to each BriteTia assistance UI state delivered to the services fragment. A Success with a
 * list fills the services recycler view, and a Success with a null list or an Error shows the
 * empty state. Any other state is ignored.
 */
package app.britetia.services;

import app.britetia.BriteTiaAssistanceViewModel;

import com.dratelix.data.model.BriteTiaAssistanceResponse;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BriteTiaStateObserver extends Lambda implements Function1 {
    public final BriteTiaServicesFragment fragment;

    public BriteTiaStateObserver(BriteTiaServicesFragment briteTiaServicesFragment) {
        super(1);
        this.fragment = briteTiaServicesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BriteTiaAssistanceViewModel.UiState uiState = (BriteTiaAssistanceViewModel.UiState) obj;
        if (uiState instanceof BriteTiaAssistanceViewModel.UiState.Success) {
            ArrayList<BriteTiaAssistanceResponse> arrayList = ((BriteTiaAssistanceViewModel.UiState.Success) uiState).briteTiaAssistance;
            // unit stays null only when the list is null, which routes that case to the empty
            // state. An empty but non-null list still goes to the recycler view rather than the
            // empty state.
            Unit unit = null;
            if (arrayList != null) {
                BriteTiaServicesFragment.access$setServicesRecyclerView(this.fragment, arrayList);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.fragment.showEmptyState();
            }
        } else if (uiState instanceof BriteTiaAssistanceViewModel.UiState.Error) {
            this.fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }
}
