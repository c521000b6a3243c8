/*
 * Provides the shared zero-argument factory whose invoke returns a new ow.c_2 typed to
 * CampaignResult for fetchCampaignById's holder.
 */
package britetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CampaignSubjectInit extends Lambda implements Function0 {
    public static final CampaignSubjectInit INSTANCE = new CampaignSubjectInit();

    public CampaignSubjectInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<BriteTiaCampaignViewModel.CampaignResult>();
    }
}
