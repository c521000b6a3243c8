/*
 * Logs failures from the campaigns fragment's availability check. It casts its argument to a
 * Throwable, passes it with a suffix naming that observer to l_2.b, logs the result and returns
 * Unit.
 */
package app.campaign3;

import androidx.activity.l_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger2;

public final class CampaignAvailabilityErrorHandler extends Lambda implements Function1 {
    /**
     * Stateless, so every caller shares this one instance.
     */
    public static final CampaignAvailabilityErrorHandler INSTANCE = new CampaignAvailabilityErrorHandler();

    public CampaignAvailabilityErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.log(l_2.b(th, "it", th, " @ BriteTiaCampaignsFragment::briteTiaCheckAvailabilityObserver"));
        return Unit.INSTANCE;
    }
}
