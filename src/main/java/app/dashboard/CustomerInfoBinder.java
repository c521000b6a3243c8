/*
 * Shared function that hands DateTitleBinder.INSTANCE to applyToTitle of the CustomerInfoView it
 * receives, so that view's title is set through the date binder. A null view fails the parameter
 * check.
 */
package app.dashboard;

import com.norsavio.core.view.CustomerInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerInfoBinder extends Lambda implements Function1 {
    public static final CustomerInfoBinder INSTANCE = new CustomerInfoBinder();

    public CustomerInfoBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        CustomerInfoView $this$applyOnCustomerInfoView = (CustomerInfoView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnCustomerInfoView, "$this$applyOnCustomerInfoView");
        $this$applyOnCustomerInfoView.applyToTitle(DateTitleBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
