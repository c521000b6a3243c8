package kotlincore;

// Stands for kotlin.Lazy.
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
