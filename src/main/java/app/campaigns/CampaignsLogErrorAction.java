/*
 * Stateless singleton error callback that null-checks a throwable and hands it to Logger2.logError
 * with no added location text; it acts the same as CampaignDetailsLogErrorAction.
 */
package app.campaigns;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignsLogErrorAction extends Lambda implements Function1 {
    public static final CampaignsLogErrorAction INSTANCE = new CampaignsLogErrorAction();

    public CampaignsLogErrorAction() {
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
