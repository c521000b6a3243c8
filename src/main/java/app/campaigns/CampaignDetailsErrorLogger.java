/*
 * Stateless singleton error callback that logs a throwable tagged with qrResultStateAsyncSubject
 * of CampaignDetailsFragment and does nothing else, so an error on that stream is recorded but the
 * screen is left as it was.
 */
package app.campaigns;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

import androidx.activity.l_2;

public final class CampaignDetailsErrorLogger extends Lambda implements Function1 {
    public static final CampaignDetailsErrorLogger INSTANCE = new CampaignDetailsErrorLogger();

    public CampaignDetailsErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Logger2.log(l_2.b(it, "it", it, " @ CampaignDetailsFragment::qrResultStateAsyncSubject"));
        return Unit.INSTANCE;
    }
}
