/*
 * Builds the route's fragment from the captured arguments, shows it through the navigator in
 * replace mode and returns Unit.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import matcher.ContentItem;
import routing.FragmentRoute;
import com.norsavio.core.platform.RouteActivity;

public final class ReplaceFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Bundle $args;
    public final RouteActivity $navigator;
    public final FragmentRoute<?> fragmentFactory;

    public ReplaceFragmentAction(FragmentRoute<?> fragmentRoute, Bundle bundle, RouteActivity routeActivity) {
        super(1);
        this.fragmentFactory = fragmentRoute;
        this.$args = bundle;
        this.$navigator = routeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only checks that the content item is non-null; the fragment depends solely on the
        // captured Bundle.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ContentItem) obj, "it");
        Fragment fragment = this.fragmentFactory.createFragment(this.$args);
        // A null fragment stops here without navigating and returns null instead of kotlin.Unit.INSTANCE.
        if (fragment == null) {
            return null;
        }
        // Navigation happens only once a non-null fragment exists, and the navigator is told to
        // replace rather than add.
        this.$navigator.presentFragment(fragment, FableAddAction.REPLACE);
        return kotlin.Unit.INSTANCE;
    }
}
