package lazyinit;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// Stands for kotlin.LazyKt: lazy and create are both lazy(initializer).
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(LazyKt.lazy(initializer));
    }

    public static <T> kotlin.Lazy<T> create(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    // The stdlib's synchronized lazy under the LazyValue types (and tw.j_2) that the callers keep it as.
    private static final class SynchronizedLazy<T> implements core.LazyValue<T>, lazyvalue.LazyValue<T>,
            runtime.LazyValue<T>, kotlincore.LazyValue<T>, basics.LazyValue<T>, tw.j_2<T> {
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
