/*
 * Handles a route's failed precondition for one navigator and fragment route: it attaches a
 * logged-in or logged-out callback carrying both, then runs the entry's condition runner. The
 * result is the runner's boolean, or null when the entry has no runner.
 */
package app.core;

import matcher.ContentItem;
import app.routing.ConditionRunner;
import routing.FragmentRoute;
import app.routing.LoggedInCallback;
import app.routing.LoggedInCondition;
import app.routing.LoggedOutCallback;
import app.routing.LoggedOutCondition;
import routing.RouteEntry;
import com.norsavio.core.platform.RouteActivity;

public final class PreConditionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RouteActivity $navigator;
    public final FragmentRoute<?> fragmentFactory;

    public PreConditionHandler(RouteActivity routeActivity, FragmentRoute<?> fragmentRoute) {
        super(2);
        this.$navigator = routeActivity;
        this.fragmentFactory = fragmentRoute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentItem contentItem = (ContentItem) obj;
        RouteEntry routeEntry = (RouteEntry) obj2;
        // The content item is only null-checked; what happens next depends only on the failed
        // entry.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentItem, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeEntry, "failedPreCondition");
        // The two type checks are separate ifs, so an entry matching both gets a logged-in
        // callback attached first and then a logged-out one.
        if (routeEntry instanceof LoggedInCondition) {
            LoggedInCallback callback = new LoggedInCallback();
            RouteActivity routeActivity = this.$navigator;
            FragmentRoute<?> fragmentRoute = this.fragmentFactory;
            callback.action = new LoggedInCallback.Action(routeActivity, fragmentRoute);
            routeEntry.attach(callback);
        }
        if (routeEntry instanceof LoggedOutCondition) {
            LoggedOutCallback callback = new LoggedOutCallback();
            RouteActivity routeActivity = this.$navigator;
            FragmentRoute<?> fragmentRoute = this.fragmentFactory;
            callback.action = new LoggedOutCallback.Action(routeActivity, fragmentRoute);
            routeEntry.attach(callback);
        }
        // The runner is fetched only after the callbacks are attached, so any callback is already
        // in place when run() is called.
        ConditionRunner runner = routeEntry.getRunner();
        if (runner != null) {
            return Boolean.valueOf(runner.run());
        }
        // Null means the entry had no runner, which is different from the Boolean.FALSE a runner
        // returns after it has run.
        return null;
    }
}
