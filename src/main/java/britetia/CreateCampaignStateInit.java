/*
 * Provides the shared zero-argument factory that builds a new t_2 typed to CreateCampaignResult,
 * created once per view model by its Lazy.
 */
package britetia;

import androidx.lifecycle.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateCampaignStateInit extends Lambda implements Function0 {
    public static final CreateCampaignStateInit INSTANCE = new CreateCampaignStateInit();

    public CreateCampaignStateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<BriteTiaCampaignViewModel.CreateCampaignResult>();
    }
}
