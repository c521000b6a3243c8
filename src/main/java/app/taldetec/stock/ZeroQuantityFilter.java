/*
 * Predicate that answers true for a zero Integer. updateQuantity passes it to removeAll to drop
 * zero quantities from its preview copy.
 */
package app.taldetec.stock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZeroQuantityFilter extends Lambda implements Function1 {
    public static final ZeroQuantityFilter INSTANCE = new ZeroQuantityFilter();

    public ZeroQuantityFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        // A null value in the map throws here, so removeAll stops with an exception instead of
        // skipping that entry.
        Intrinsics.checkNotNullParameter(num, "value");
        return Boolean.valueOf(num.intValue() == 0);
    }
}
