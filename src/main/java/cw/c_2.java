package cw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/** Stands for RxJava's ConsumerSingleObserver (a final class, so this hands on to one); it is a wv.b_2. */
public final class c_2<T> implements SingleObserver<T>, wv.b_2 {
    private final ConsumerSingleObserver<T> observer;

    public c_2(yv.b_2<? super T> onSuccess, yv.b_2<? super Throwable> onError) {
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
