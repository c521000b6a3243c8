/*
 * Handles a tap on a segment item by opening one of two screens from the BriteTia segment
 * fragment, chosen by the item's isCreateYourCampaign flag. It opens either the campaign detail
 * route or a free content page built from the item's title, content and image URL. Both are opened
 * with navigateDefault and FableAddAction.ADD.
 */
package britetia.segment.handlers;

import app.core.FableAddAction;

import com.dratelix.data.model.SegmentItems;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailRoute;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import segments.SegmentDetailsContract;

public final class SegmentItemsHandler implements SegmentDetailsContract.SegmentDetailsHolder {
    public final BriteTiaSegmentFragment fragment;

    @Override
    public final void onItemClick(final SegmentItems data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final Boolean isCreateYourCampaign = data.isCreateYourCampaign();
        // A null flag means no navigation at all.
        if (isCreateYourCampaign == null) {
        }
        else {
            final BriteTiaSegmentFragment segmentFragment = this.fragment;
            // Campaign items open the campaign detail, all others open free content.
            if (isCreateYourCampaign) {
                final BriteTiaCampaignDetailRoute route = new BriteTiaCampaignDetailRoute();
                final Number id = data.getId();
                // Without an id the route's args stay null; otherwise the id's int value is
                // passed, so an id of 42.7 becomes 42.
                route.args = (id == null) ? null : new BriteTiaCampaignDetailRoute.BriteTiaCampaignDetailArgs(id.intValue(), null, null, 14);
                FragmentNavigationKt.navigateDefault(segmentFragment, route, FableAddAction.ADD, 2);
            }
            else {
                final FreeContentFragmentFactory factory = new FreeContentFragmentFactory();
                // The page title, content and image URL are passed as they are, including when
                // they are null.
                factory.routes = new FreeContentFragmentFactory.FreeContentArgs(data.getPageTitle(), null, data.getContent(), null, data.getImageUrl(), 10);
                FragmentNavigationKt.navigateDefault(segmentFragment, factory, FableAddAction.ADD, 2);
            }
        }
    }

    public SegmentItemsHandler(final BriteTiaSegmentFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
