package a7;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import tw.j_2;

// Stands for kotlin.LazyKt (R8 short names): K is lazy(initializer).
public final class y_2 {
    private y_2() {
    }

    public static <T> j_2<T> K(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(LazyKt.lazy(initializer));
    }

    // The stdlib's synchronized lazy under the tw.j_2 type.
    private static final class SynchronizedLazy<T> implements j_2<T> {
        private final kotlin.Lazy<T> lazy;

        SynchronizedLazy(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
