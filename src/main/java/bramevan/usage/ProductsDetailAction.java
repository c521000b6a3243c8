/*
 * Click handler that reports a usage product's transaction number and list position to the product
 * listener. Both the listener and the product are fixed at construction.
 */
package bramevan.usage;

import android.view.View;

import app.bramevan.adapters.BramevanProductsAdapter.ProductItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsageProduct;

public final class ProductsDetailAction extends Lambda implements Function1 {
    public final ProductItemListener callback;
    public final UsageProduct state;

    /**
     * Casts the argument to View and returns Unit; any other argument type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UsageProduct usageProduct = this.state;
        ProductItemListener listener = this.callback;
        listener.onProductItemAction(usageProduct.trxNo, usageProduct.listIndex);
    }

    public ProductsDetailAction(ProductItemListener callback, UsageProduct state) {
        // Arity 1 marks the lambda as taking one argument.
        super(1);
        this.callback = callback;
        this.state = state;
    }
}
