/*
 * Stateless singleton error callback that logs a throwable tagged with
 * fetchCampaignContractStateObservable of CampaignDetailsFragment and takes no other action.
 */
package app.campaigns;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

import androidx.activity.l_2;

public final class CampaignContractErrorLogger extends Lambda implements Function1 {
    public static final CampaignContractErrorLogger INSTANCE = new CampaignContractErrorLogger();

    public CampaignContractErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        // The logged text is whatever l_2.b returns for the throwable, the name it and this
        // location suffix.
        Logger2.log(l_2.b(it, "it", it, " @ CampaignDetailsFragment::fetchCampaignContractStateObservable"));
        return Unit.INSTANCE;
    }
}
