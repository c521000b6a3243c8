/*
 * Kotlin function object applied to a separator view that paints its background with the
 * smoke-light color resource, resolved through the owning fragment's context.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;

import app.imageloading.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SeparatorBackgroundSetter extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$applyOnSeparator");
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment has a context. The view's own context is not used for the color.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        view.setBackgroundColor(ColorUtils.getColor(com.norsavio.R.color.color_smoke_light, requireContext));
        return Unit.INSTANCE;
    }

    public SeparatorBackgroundSetter(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
