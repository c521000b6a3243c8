/*
 * Opens the segment route from the landing when invoked, so it leads where SegmentClickListener
 * does. The tapped view is not read, and each tap builds a new route object.
 */
package callbacks;


import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentRoute;

/** The privilege label (shown to guests): opens the segments and their privileges. */
public final class PrivilegeClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public PrivilegeClickListener(BriteTiaLandingFragment fragment) {
        // Keeps the fragment that the navigation runs from.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaSegmentRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
