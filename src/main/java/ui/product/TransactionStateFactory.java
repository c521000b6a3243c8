package ui.product;

import androidx.lifecycle.t_2;

import fx.a_2;

import gx.i_2;

public final class TransactionStateFactory extends i_2 implements a_2 {
    public static final TransactionStateFactory INSTANCE = new TransactionStateFactory();

    public TransactionStateFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        // Each call returns a new holder, so the two state streams never share one.
        return new t_2<>();
    }
}
