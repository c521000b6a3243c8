/*
 * Provides the shared zero-argument factory that builds a new ow.c_2 typed to
 * CheckAvailabilityResult, run once by its Lazy holder.
 */
package britetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckAvailabilitySubjectInit extends Lambda implements Function0 {
    public static final CheckAvailabilitySubjectInit INSTANCE = new CheckAvailabilitySubjectInit();

    public CheckAvailabilitySubjectInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<BriteTiaCampaignViewModel.CheckAvailabilityResult>();
    }
}
