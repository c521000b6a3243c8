package lazyvalues;

// Stands for kotlin.Lazy.
public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
