/*
 * Callback interface: onNext gets a T, onError a Throwable, onComplete nothing.
 */
package app.rx;

public interface RxObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);
}
