/*
 * Provides the shared zero-argument factory that builds a fresh ow.c_2 typed to
 * BriteTiaCampaignsResult for the view model's Lazy holder.
 */
package britetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BriteTiaCampaignsSubjectInit extends Lambda implements Function0 {
    public static final BriteTiaCampaignsSubjectInit INSTANCE = new BriteTiaCampaignsSubjectInit();

    public BriteTiaCampaignsSubjectInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<BriteTiaCampaignViewModel.BriteTiaCampaignsResult>();
    }
}
