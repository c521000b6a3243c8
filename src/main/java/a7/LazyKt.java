package a7;

import kotlin.jvm.functions.Function0;

// Stands for kotlin.LazyKt: lazy(initializer) (by way of y_2.K).
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return y_2.K(initializer);
    }
}
