/*
 * Error callback for the IVR stream of a CampaignDetailsFragment. It logs the throwable with an
 * informIvrStateObservable tag and then still calls callCallCenter, so a stream failure ends the
 * same way as a Success or Error state.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

import androidx.activity.l_2;

public final class CampaignIvrErrorHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignIvrErrorHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Logger2.log(l_2.b(it, "it", it, " @ CampaignDetailsFragment::informIvrStateObservable"));
        this.$this_apply.callCallCenter();
        return Unit.INSTANCE;
    }
}
