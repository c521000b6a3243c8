package lazyvalues;

// Stands for kotlin.Lazy.
public interface SyncLazy<T> extends LazyHolder<T> {
}
