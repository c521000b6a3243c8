package stream;

/**
 * Receives what a source emits: values, then its end or its failure (RxJava's emitter).
 */
public interface Emitter {
    void onNext(Object value);

    void onComplete();

    void onError(Throwable error);
}
