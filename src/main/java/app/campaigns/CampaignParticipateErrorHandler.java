/*
 * Error callback for the participate request of a CampaignDetailsFragment. It logs the throwable
 * with a participateToCampaignStateObservable tag and then makes the participate form's root
 * visible, so the form stays on screen after a failure.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

import androidx.activity.l_2;

public final class CampaignParticipateErrorHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignParticipateErrorHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Logger2.log(l_2.b(it, "it", it, " @ CampaignDetailsFragment::participateToCampaignStateObservable"));
        // Visibility 0 is View.VISIBLE, so the root is shown whatever its earlier state.
        this.$this_apply.getBinding().participateCampaignBinding.getRoot().setVisibility(0);
        return Unit.INSTANCE;
    }
}
