/*
 * Click callback for one order row: the clicked View is only null-checked, and the order captured
 * at construction is passed to the listener's onOrderClick.
 */
package app.taldetec.ui2;

import android.view.View;

import com.dratelix.data.model.TaldeTecOrdersResponse;

import io.TaldeTecOrdersAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderClickListener extends Lambda implements Function1 {
    public final TaldeTecOrdersAdapter.OnOrderClickListener holder;
    /**
     * Order bound when the callback is created; clicks always report this object, whatever view
     * triggered them.
     */
    public final TaldeTecOrdersResponse response;

    public OrderClickListener(TaldeTecOrdersAdapter.OnOrderClickListener orderClickListener, TaldeTecOrdersResponse taldeTecOrdersResponse) {
        super(1);
        this.holder = orderClickListener;
        this.response = taldeTecOrdersResponse;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.holder.onOrderClick(this.response);
        return Unit.INSTANCE;
    }
}
