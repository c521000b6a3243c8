/*
 * Kotlin function object that, when applied to a CustomerInfoView, installs a general click
 * listener built from the owning DashboardFragment, so taps on the customer info area go through
 * that listener.
 */
package app.dashboard;

import app.callbacks.MapLoadedCallbackWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.view.CustomerInfoView;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CustomerInfoClickBinder extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CustomerInfoView customerInfoView = (CustomerInfoView) obj;
        // Throws if the view passed in is null, before any listener is set.
        Intrinsics.checkNotNullParameter(customerInfoView, "$this$applyOnCustomerInfoView");
        customerInfoView.setGeneralClickListener(new MapLoadedCallbackWrapper(this.fragment, 13));
        return Unit.INSTANCE;
    }

    public CustomerInfoClickBinder(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
