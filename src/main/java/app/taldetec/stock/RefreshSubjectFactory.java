package app.taldetec.stock;

import fx.a_2;

import gx.i_2;

import ow.c_2;

/**
 * Each call builds a new c_2 for the refresh delegate in TaldeTecStockCache.
 */
public final class RefreshSubjectFactory extends i_2 implements a_2 {
    public static final RefreshSubjectFactory INSTANCE = new RefreshSubjectFactory();

    public RefreshSubjectFactory() {
        super(0);
    }

    @Override // fx.a_2
    public final Object a() {
        return new c_2<>();
    }
}
