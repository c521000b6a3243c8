/*
 * Provides the shared zero-argument factory that builds a new ow.c_2 typed to JoinCampaignResult,
 * run once per view model by its Lazy.
 */
package britetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JoinCampaignSubjectInit extends Lambda implements Function0 {
    public static final JoinCampaignSubjectInit INSTANCE = new JoinCampaignSubjectInit();

    public JoinCampaignSubjectInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<BriteTiaCampaignViewModel.JoinCampaignResult>();
    }
}
