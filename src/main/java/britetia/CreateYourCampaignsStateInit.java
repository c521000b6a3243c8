/*
 * Provides the shared zero-argument factory that builds a new t_2 typed to
 * CreateYourCampaignsResult on the first read of that view model state.
 */
package britetia;

import androidx.lifecycle.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateYourCampaignsStateInit extends Lambda implements Function0 {
    public static final CreateYourCampaignsStateInit INSTANCE = new CreateYourCampaignsStateInit();

    public CreateYourCampaignsStateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<BriteTiaCampaignViewModel.CreateYourCampaignsResult>();
    }
}
