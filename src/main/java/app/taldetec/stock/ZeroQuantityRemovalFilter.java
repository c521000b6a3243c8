/*
 * Predicate that answers true for a zero Integer. applyQuantity passes it to removeAll to drop
 * every zero quantity from the shared static map.
 */
package app.taldetec.stock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZeroQuantityRemovalFilter extends Lambda implements Function1 {
    public static final ZeroQuantityRemovalFilter INSTANCE = new ZeroQuantityRemovalFilter();

    public ZeroQuantityRemovalFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        // A null quantity in the shared map throws at this check, which stops the removal
        // part-way.
        Intrinsics.checkNotNullParameter(num, "value");
        return Boolean.valueOf(num.intValue() == 0);
    }
}
