/*
 * Stateless singleton error callback that passes a throwable to Logger2.logError after a null
 * check. It adds no location text and holds no state, so the single INSTANCE can be shared by any
 * caller.
 */
package app.campaigns;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignDetailsLogErrorAction extends Lambda implements Function1 {
    public static final CampaignDetailsLogErrorAction INSTANCE = new CampaignDetailsLogErrorAction();

    public CampaignDetailsLogErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
