/*
 * Click callback for a CampaignDetailsFragment that hides the participate layout only when the
 * clicked view's id is cl_layout_participate_campaign. Clicks on any other view have no effect,
 * and a null view fails the check first.
 */
package app.campaigns;

import android.view.View;

import com.norsavio.R;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignParticipateClickHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $fragment;

    public CampaignParticipateClickHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$fragment = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        View v = (View) o;
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.cl_layout_participate_campaign) {
            this.$fragment.hideParticipateLayout();
        }
        return Unit.INSTANCE;
    }
}
