/*
 * Opens the GalnoLix detail screen for a tapped adapter item. The item's id becomes the
 * DetailRouteArgs of a new GalnoLixDetailRoute, which the dashboard fragment then navigates to.
 */
package app.dashboard;

import com.dratelix.data.model.GalnoLixResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailRoute;

import social.responsibility.adapter.GalnoLixAdapter;

public final class GalnoLixHandler implements GalnoLixAdapter.OnItemClickListener {
    public final DashboardFragment fragment;

    public GalnoLixHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(GalnoLixResponse item) {
        Number typedField = item.getId();
        // Items without an id are ignored, since no detail route can be built for them.
        if (typedField != null) {
            DashboardFragment this$0 = this.fragment;
            // intValue narrows any Number; for example, a Double of 12.7 becomes 12.
            int id = typedField.intValue();
            GalnoLixDetailRoute route = new GalnoLixDetailRoute();
            route.args = new GalnoLixDetailRoute.DetailRouteArgs(id);

            FragmentNavigationKt.navigateToRoute(this$0, route, null, 6);
        }
    }
}
