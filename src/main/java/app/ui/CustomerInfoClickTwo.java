/*
 * Click callback that passes the clicked view, with the customer info view captured at
 * construction, to CustomerInfoView.notifyGeneralClick. A null view throws first, and each call
 * returns Unit.
 */
package app.ui;

import android.view.View;

import com.norsavio.core.view.CustomerInfoView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import kotlin.Unit;

public final class CustomerInfoClickTwo extends Lambda implements Function1<View, Unit> {
    public final CustomerInfoView customerInfoView;

    public CustomerInfoClickTwo(CustomerInfoView customerInfoView) {
        super(1);
        this.customerInfoView = customerInfoView;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        CustomerInfoView.notifyGeneralClick(this.customerInfoView, view);
        return Unit.INSTANCE;
    }
}
