package consumers;

/** Stands for RxJava's Consumer (a yv.b_2). */
public interface Consumer<T> extends yv.b_2<T> {
}
