/*
 * Passes each member value it receives to the landing fragment, which binds it to the screen.
 */
package callbacks;

import com.dratelix.data.model.BriteTiaMemberResponse;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;

/** Shows the member's tier data on the landing each time it arrives. */
public final class ProgressObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public ProgressObserver(BriteTiaLandingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object member) {
        // The value is cast, so anything that is not a member response throws ClassCastException.
        fragment.bindMemberState((BriteTiaMemberResponse) member);
        return kotlin.Unit.INSTANCE;
    }
}
