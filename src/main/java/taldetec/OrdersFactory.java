/*
 * Singleton zero-argument function returning a new t_2 holder per call; TaldeTecViewModel wraps it
 * in LazyKt.lazy for its orders holder.
 */
package taldetec;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OrdersFactory extends Lambda implements Function0 {

    public static final OrdersFactory INSTANCE = new OrdersFactory();

    public OrdersFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
