/*
 * Wraps one LambdaObserver built from onNext, onError and onComplete, and forwards every Observer
 * and Disposable call to it. The fourth argument, Functions.emptyConsumer, is its onSubscribe
 * hook, so the subscription is only stored.
 */
package cw;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** Stands for RxJava's LambdaObserver (a final class, so this hands on to one); it is a Disposable. */
public final class e_2<T> implements Observer<T>, Disposable {
    /**
     * Created once in the constructor; it is the only state this wrapper holds.
     */
    private final LambdaObserver<T> observer;

    public e_2(io.reactivex.rxjava3.functions.Consumer<? super T> onNext, io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError, io.reactivex.rxjava3.functions.Action onComplete) {
        // If onNext throws, LambdaObserver disposes the upstream and routes the throwable to
        // onError.
        this.observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        observer.onError(t);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
