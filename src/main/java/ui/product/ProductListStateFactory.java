package ui.product;

import androidx.lifecycle.t_2;

import fx.a_2;

import gx.i_2;

public final class ProductListStateFactory extends i_2 implements a_2 {
    public static final ProductListStateFactory INSTANCE = new ProductListStateFactory();

    public ProductListStateFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        // Each call returns a new holder, so the two state streams never share one.
        return new t_2<>();
    }
}
