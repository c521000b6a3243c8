/*
 * Stateless singleton error callback that checks the throwable is non-null and otherwise discards
 * it, so errors routed here are neither logged nor shown.
 */
package app.campaigns;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignErrorIgnorer extends Lambda implements Function1 {
    public static final CampaignErrorIgnorer INSTANCE = new CampaignErrorIgnorer();

    public CampaignErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return Unit.INSTANCE;
    }
}
