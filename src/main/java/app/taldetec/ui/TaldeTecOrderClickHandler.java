/*
 * A click callback bound to one order. It takes the clicked view only to check that it is not
 * null, then forwards its stored order response to the listener. Both the listener and the order
 * are fixed at construction.
 */
package app.taldetec.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.TaldeTecOrdersResponse;

import features.taldetec.landing.TaldeTecOrdersAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TaldeTecOrderClickHandler extends Lambda implements Function1 {
    public final TaldeTecOrdersAdapter.OnOrderClickListener listener;
    public final TaldeTecOrdersResponse response;

    public TaldeTecOrderClickHandler(TaldeTecOrdersAdapter.OnOrderClickListener onOrderClickListener, TaldeTecOrdersResponse taldeTecOrdersResponse) {
        super(1);
        this.listener = onOrderClickListener;
        this.response = taldeTecOrdersResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null view throws here, before the listener is called.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.listener.onOrderClick(this.response);
        return Unit.INSTANCE;
    }
}
