/*
 * Logs failures from the campaign join request on the detail fragment. It casts its argument to a
 * Throwable, passes it with a suffix naming that observer to l_2.b, logs the result and returns
 * Unit.
 */
package app.campaign3;

import androidx.activity.l_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger2;

public final class CampaignJoinErrorHandler extends Lambda implements Function1 {
    /**
     * Stateless, so every caller shares this one instance.
     */
    public static final CampaignJoinErrorHandler INSTANCE = new CampaignJoinErrorHandler();

    public CampaignJoinErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.log(l_2.b(th, "it", th, " @ BriteTiaCampaignDetailFragment::sendBriteTiaCampaignJoinObserver"));
        return Unit.INSTANCE;
    }
}
