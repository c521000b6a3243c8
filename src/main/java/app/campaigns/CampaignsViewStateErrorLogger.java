/*
 * Error callback for the view-state stream of a CampaignsFragment that logs the throwable after
 * the runtime class's simple name and an observeViewState tag, without touching the fragment.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignsViewStateErrorLogger extends Lambda implements Function1 {
    public final CampaignsFragment $this_apply;

    public CampaignsViewStateErrorLogger(CampaignsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        // A null throwable fails this check, so nothing is logged for it.
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.log("Throwable @ " + this.$this_apply.getClass().getSimpleName() + ":observeViewState: " + it);
        return Unit.INSTANCE;
    }
}
