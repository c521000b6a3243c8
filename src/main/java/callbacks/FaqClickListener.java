/*
 * Handles a tap on a label by opening a content page. Invoking it builds a new route factory, sets
 * its arguments and has the landing fragment navigate to that route with a transition; the tapped
 * view is not read.
 */
package callbacks;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

/** The FAQ label: opens the tier's questions and answers. */
public final class FaqClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public FaqClickListener(BriteTiaLandingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FreeContentFragmentFactory route = new FreeContentFragmentFactory();
        // The arguments are set on the route before the navigation call receives it. Only the
        // content key is given; the other slots stay null.
        route.routes = new FreeContentFragmentFactory.FreeContentArgs(null, "briteTiaSSS", null, null, null, 29);
        FragmentNavigationKt.navigateWithTransition(fragment, route, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
