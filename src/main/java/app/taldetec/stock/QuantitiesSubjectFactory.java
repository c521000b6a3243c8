package app.taldetec.stock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ow.c_2;

/**
 * Each call builds a new c_2 for the quantities delegate in TaldeTecStockCache.
 */
public final class QuantitiesSubjectFactory extends Lambda implements Function0 {
    public static final QuantitiesSubjectFactory INSTANCE = new QuantitiesSubjectFactory();

    public QuantitiesSubjectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new c_2<>();
    }
}
