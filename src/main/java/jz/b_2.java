package jz;

/** Stands for RxJava's ObservableEmitter: onNext, a is onComplete, b is onError. */
public interface b_2<T> {
    void onNext(T value);

    void a();

    void b(Throwable error);
}
