/*
 * Routes a tapped tool card by the ordinal of its card type: 0 opens the card route, 1 calls
 * navigateToNearestStation and 2 opens PrileZaRoute. Other ordinals do nothing.
 */
package app.dashboard;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.auth.presentation.opetcard.OpetCardRoute;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.prileza.presentation.PrileZaRoute;

import app.campaign2.ToolsCardAdapter;
import app.campaign2.ToolsCardItem;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsCardClickHandler implements ToolsCardAdapter.OnToolCardClickListener {
    public final DashboardFragment fragment;

    public ToolsCardClickHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ToolsCardItem toolsCardItem) {
        Intrinsics.checkNotNullParameter(toolsCardItem, "toolsCardItem");
        // Matching on ordinal ties this code to the enum's declaration order, so reordering its
        // constants changes which screen a card opens; a null card type throws
        // NullPointerException.
        switch (toolsCardItem.getCardType().ordinal()) {
            case 0:
                FragmentNavigationKt.navigateToRoute(this.fragment, new OpetCardRoute(), null, 6);
                return;
            case 1:
                this.fragment.navigateToNearestStation();
                return;
            case 2:
                FragmentNavigationKt.navigateToRoute(this.fragment, new PrileZaRoute(), null, 6);
                return;
            default:
                return;
        }
    }
}
