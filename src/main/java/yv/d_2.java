package yv;

/** Stands for RxJava's Function. */
public interface d_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
