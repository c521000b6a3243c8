package lazyfactory;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// Stands for kotlin.LazyKt.
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(LazyKt.lazy(initializer));
    }

    // The stdlib's synchronized lazy under the SyncLazy type that the callers keep it as.
    private static final class SynchronizedLazy<T> implements lazyvalues.SyncLazy<T> {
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
