/*
 * Observes the category list state: Success passes its beldaDex data to the fragment through
 * access$setFableCategoryList, Error shows the empty state, and any other state leaves the screen
 * unchanged.
 */
package prilemex;

import app.fable3.BeldaDexViewModel;
import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeldaDexActionObserver extends Lambda<Unit> implements Function1<BeldaDexViewModel.UiState, Unit> {
    public final BeldaDexFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(BeldaDexViewModel.UiState uiState) {
        BeldaDexViewModel.UiState uiState2 = uiState;
        if (uiState2 instanceof BeldaDexViewModel.UiState.Success) {
            BeldaDexFragment.access$setFableCategoryList(this.fragment, ((BeldaDexViewModel.UiState.Success) uiState2).beldaDex);
        } else if (uiState2 instanceof BeldaDexViewModel.UiState.Error) {
            // Error carries no data used here; the fragment only switches to its empty state.
            this.fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }

    public BeldaDexActionObserver(BeldaDexFragment beldaDexFragment) {
        super(1);
        this.fragment = beldaDexFragment;
    }
}
