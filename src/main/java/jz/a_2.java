package jz;

/** Stands for RxJava's ObservableOnSubscribe: b is subscribe. */
public interface a_2<T> {
    void b(b_2<T> emitter) throws Exception;
}
