/*
 * Supplies the product list holder for ProductViewModel's lazy field; each invoke builds a new
 * empty t_2, and the lazy delegate calls it only once.
 */
package ui.product;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProductListStateFactory extends Lambda implements Function0 {
    public static final ProductListStateFactory INSTANCE = new ProductListStateFactory();

    public ProductListStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
