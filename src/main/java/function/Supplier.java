package function;

// Stands for RxJava 3's Supplier.
public interface Supplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
