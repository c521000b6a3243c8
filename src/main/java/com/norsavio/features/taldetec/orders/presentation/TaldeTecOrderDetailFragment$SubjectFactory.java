package com.norsavio.features.taldetec.orders.presentation;

import fx.a_2;

import gx.i_2;

// Creates the subject behind the order change state observer.
public final class TaldeTecOrderDetailFragment$SubjectFactory extends i_2 implements a_2 {
    /**
     * Each call of a() builds a new subject. The fragment shares the one held by its static
     * delegate.
     */
    public static final TaldeTecOrderDetailFragment$SubjectFactory INSTANCE = new TaldeTecOrderDetailFragment$SubjectFactory();

    public TaldeTecOrderDetailFragment$SubjectFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        return new ow.c_2<>();
    }
}
