package reactive;

/** Stands for RxJava's Consumer (a yv.b_2). */
public interface ValueConsumer<T> extends yv.b_2<T> {
}
