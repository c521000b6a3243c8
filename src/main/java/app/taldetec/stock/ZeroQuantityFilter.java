package app.taldetec.stock;

import d6.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate that is true for zero. updateQuantity uses it to drop zero entries from its preview.
 */
public final class ZeroQuantityFilter extends Lambda implements Function1 {
    public static final ZeroQuantityFilter INSTANCE = new ZeroQuantityFilter();

    public ZeroQuantityFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        f_2.l(num, "value");
        return Boolean.valueOf(num.intValue() == 0);
    }
}
