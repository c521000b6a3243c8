/*
 * Handles fable list adapter events for the category detail fragment. A click on an active fable
 * adds its detail screen through navigation. A search result either shows the empty state or hides
 * the no-result view.
 */
package app.fable.ui;

import com.dratelix.data.model.FableDetailResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailRoute;

import app.fable.FableDetailAdapter;

import navigation.NavigationType;

public final class FableCategoryCallbacks implements FableDetailAdapter.Listener {
    public final FableCategoryDetailFragment fragment;

    public FableCategoryCallbacks(FableCategoryDetailFragment fableCategoryDetailFragment) {
        this.fragment = fableCategoryDetailFragment;
    }

    @Override // app.fable.FableDetailAdapter.Listener
    public final void onItemClick(FableDetailResponse fableDetailResponse) {
        Boolean isActive = fableDetailResponse.getIsActive();
        // A null or false isActive skips navigation, so clicking an inactive item does nothing.
        if (isActive != null) {
            FableCategoryDetailFragment fableCategoryDetailFragment = this.fragment;
            if (isActive.booleanValue()) {
                FableDetailRoute route = new FableDetailRoute();
                Number id = fableDetailResponse.getId();
                // A fable without an id still navigates, but the route carries null args.
                route.args = id != null ? new FableDetailRoute.FableDetailArgs(id.intValue()) : null;
                FragmentNavigationKt.navigate(fableCategoryDetailFragment, route, NavigationType.ADD, 2);
            }
        }
    }

    @Override // app.fable.FableDetailAdapter.Listener
    public final void onSearchResult(String str, boolean isEmpty) {
        // Only the emptiness flag decides here; the query string is unused. A non-empty result
        // hides the no-result view directly rather than calling updateEmptyState(false).
        if (isEmpty) {
            this.fragment.updateEmptyState(true);
        } else {
            this.fragment.getBinding().noResultView.hide();
        }
    }
}
