package com.norsavio.features.taldetec.orders.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Creates the subject behind the order change state observer.
public final class TaldeTecOrderDetailFragment$SubjectFactory extends Lambda implements Function0 {
    /**
     * Each call of invoke() builds a new subject. The fragment shares the one held by its static
     * delegate.
     */
    public static final TaldeTecOrderDetailFragment$SubjectFactory INSTANCE = new TaldeTecOrderDetailFragment$SubjectFactory();

    public TaldeTecOrderDetailFragment$SubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<>();
    }
}
