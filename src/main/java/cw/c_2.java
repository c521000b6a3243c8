/*
 * Wraps one ConsumerSingleObserver built from the two consumers and forwards every SingleObserver
 * and Disposable call to it. The result or error therefore reaches onSuccess or onError, and
 * dispose reaches the wrapped observer.
 */
package cw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/** Stands for RxJava's ConsumerSingleObserver (a final class, so this hands on to one); it is a Disposable. */
public final class c_2<T> implements SingleObserver<T>, Disposable {
    /**
     * Created once in the constructor; it is the only state this wrapper holds.
     */
    private final ConsumerSingleObserver<T> observer;

    public c_2(io.reactivex.rxjava3.functions.Consumer<? super T> onSuccess, io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
        observer.onSuccess(t);
    }

    @Override
    public void onError(Throwable t) {
        observer.onError(t);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
