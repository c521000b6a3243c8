/*
 * Click handler on the campaigns list screen that opens the participated-campaigns route. The list
 * fragment becomes the route's target fragment with request code 1881, and the route itself fixes
 * the tab name. Once navigation is requested, the captured text view is made visible.
 */
package com.norsavio.features.campaigns.presentation;

import android.view.View;
import android.widget.TextView;

import app.campaign.category.CampaignCategory;

import com.norsavio.core.platform.FragmentNavigationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.FableAddAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsClickAction extends Lambda implements Function1 {
    public final CampaignsFragment fragment;
    /**
     * View made visible on each click; it is supplied by the creator of this callback.
     */
    public final TextView textView;

    public CampaignsClickAction(CampaignsFragment campaignsFragment, TextView textView) {
        super(1);
        this.fragment = campaignsFragment;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view is only checked for null, which throws if it is null, and is otherwise
        // unused.
        Intrinsics.checkNotNullParameter((View) o, "it");
        CampaignsFragment campaignsFragment = this.fragment;
        CampaignsParticipatedRoute campaignsParticipatedRoute = new CampaignsParticipatedRoute();
        CampaignsFragment targetFragment = this.fragment;
        CampaignCategory.ParticipatedCategory participatedCategory = CampaignCategory.ParticipatedCategory.INSTANCE;
        Integer requestCode = 1881;
        // The args constructor always sets tabName to "isParticipated", so this route opens on
        // that tab.
        campaignsParticipatedRoute.args = new CampaignsParticipatedRoute.CampaignsParticipatedRouteArgs(targetFragment, requestCode);
        // The ADD action and the value 2 are passed straight to navigateTo, which decides how the
        // new fragment is shown.
        FragmentNavigationKt.navigateTo(campaignsFragment, campaignsParticipatedRoute, FableAddAction.ADD, 2);
        // 0 is View.VISIBLE.
        this.textView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
