/*
 * Error callback for the view-state stream of a CampaignDetailsFragment that logs the throwable
 * after the fragment's simple class name and an observeViewState tag, without changing the
 * fragment.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignDetailsViewStateErrorLogger extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignDetailsViewStateErrorLogger(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: for a fragment whose runtime class is CampaignDetailsFragment, an error e logs
        // "Throwable @ CampaignDetailsFragment:observeViewState: " followed by e's string form.
        Logger2.log("Throwable @ " + this.$this_apply.getClass().getSimpleName() + ":observeViewState: " + it);
        return Unit.INSTANCE;
    }
}
