package yv;

/** Stands for RxJava's Function (a yv.d_2). */
public interface Function<T, R> extends d_2<T, R> {
}
