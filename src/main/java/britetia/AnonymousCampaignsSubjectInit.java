/*
 * Supplies the shared zero-argument function that the view model's Lazy anonymous-campaigns holder
 * calls to build a new ow.c_2 typed to AnonymousCampaignsResult.
 */
package britetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnonymousCampaignsSubjectInit extends Lambda implements Function0 {
    public static final AnonymousCampaignsSubjectInit INSTANCE = new AnonymousCampaignsSubjectInit();

    public AnonymousCampaignsSubjectInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<BriteTiaCampaignViewModel.AnonymousCampaignsResult>();
    }
}
