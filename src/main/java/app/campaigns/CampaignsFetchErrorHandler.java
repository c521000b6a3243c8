/*
 * Error callback for the campaign fetch stream of a CampaignsFragment. It clears the fragment's
 * campaignsLoaded flag and logs the throwable's string form with a
 * fetchCampaignDataStateObservable tag.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignsFetchErrorHandler extends Lambda implements Function1 {
    public final CampaignsFragment $this_apply;

    public CampaignsFetchErrorHandler(CampaignsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is cleared on failure just as CampaignsFilterResultHandler clears it on each
        // emission.
        this.$this_apply.campaignsLoaded = false;
        Logger2.log(it + " @ CampaignsFragment::fetchCampaignDataStateObservable");
        return Unit.INSTANCE;
    }
}
