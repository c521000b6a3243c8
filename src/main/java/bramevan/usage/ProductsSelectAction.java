/*
 * Click handler that sends a usage product's transaction number to the product listener as a
 * selection; no list position is passed.
 */
package bramevan.usage;

import android.view.View;

import app.bramevan.adapters.BramevanProductsAdapter.ProductItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsageProduct;

public final class ProductsSelectAction extends Lambda implements Function1 {
    public final ProductItemListener callback;
    public final UsageProduct state;

    /**
     * Casts the argument to View and returns Unit; a non-View argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onProductItemSelected(this.state.trxNo);
    }

    /**
     * Keeps the listener and the product for each later click; arity 1 means one argument.
     */
    public ProductsSelectAction(ProductItemListener callback, UsageProduct state) {
        super(1);
        this.callback = callback;
        this.state = state;
    }
}
