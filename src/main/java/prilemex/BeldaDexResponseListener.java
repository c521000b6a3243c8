/*
 * Category list click handler that builds a detail route carrying the clicked category's id and
 * navigates there from the category fragment, passing FableAddAction.ADD and 2 to
 * navigateWithTransition.
 */
package prilemex;

import com.dratelix.data.model.BeldaDexResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailRoute;

import app.core.FableAddAction;
import fable2.BeldaDexAdapter.OnCategoryClickListener;

public final class BeldaDexResponseListener implements OnCategoryClickListener {
    public final BeldaDexFragment fragment;

    // Opens the detail screen of the clicked category.
    @Override
    public final void onCategoryClick(BeldaDexResponse beldaDexResponse) {
        BeldaDexFragment beldaDexFragment = this.fragment;
        FableCategoryDetailRoute route = new FableCategoryDetailRoute();
        Number categoryId = beldaDexResponse.getId();
        FableCategoryDetailRoute.CategoryDetailArgs args;
        // A category without an id still navigates, but with null route args; for example id 7
        // gives CategoryDetailArgs holding 7.
        if (categoryId != null) {
            // intValue truncates a non-integer Number, so 7.9 becomes 7.
            int intValue = categoryId.intValue();
            args = new FableCategoryDetailRoute.CategoryDetailArgs(intValue);
        } else {
            args = null;
        }
        route.args = args;
        FragmentNavigationKt.navigateWithTransition(beldaDexFragment, route, FableAddAction.ADD, 2);
    }

    public BeldaDexResponseListener(BeldaDexFragment beldaDexFragment) {
        this.fragment = beldaDexFragment;
    }
}
