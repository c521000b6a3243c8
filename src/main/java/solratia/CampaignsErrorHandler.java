/*
 * Turns a failure Throwable into a CampaignsError state and passes it to k on the view model's
 * campaigns t_2 holder; the bridge invoke(Object) casts its argument, delegates and returns Unit.
 */
package solratia;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignsErrorHandler extends Lambda implements Function1 {
    public final SolraTiaViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable th2) {
        // A null throwable throws a NullPointerException here, before any state is published.
        Intrinsics.checkNotNull(th2, "it");
        viewModel.getCampaignsLiveData().k(new SolraTiaViewModel.CampaignsState.CampaignsError(th2));
    }

    public CampaignsErrorHandler(SolraTiaViewModel solraTiaViewModel) {
        super(1);
        this.viewModel = solraTiaViewModel;
    }
}
