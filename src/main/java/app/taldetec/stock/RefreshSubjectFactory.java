package app.taldetec.stock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ow.c_2;

/**
 * Each call builds a new c_2 for the refresh delegate in TaldeTecStockCache.
 */
public final class RefreshSubjectFactory extends Lambda implements Function0 {
    public static final RefreshSubjectFactory INSTANCE = new RefreshSubjectFactory();

    public RefreshSubjectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new c_2<>();
    }
}
