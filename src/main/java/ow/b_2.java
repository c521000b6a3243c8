/*
 * Holds one BehaviorSubject and forwards each Subject member to it, so this type keeps that
 * subject's replay behaviour: a subscriber first gets the latest item, if one was pushed, and then
 * every later one.
 */
package ow;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** Stands for RxJava's BehaviorSubject (a final class, so this hands on to one). */
public class b_2<T> extends Subject<T> {
    /**
     * Created with no starting value, so a subscriber that arrives before the first onNext gets
     * nothing until an item is pushed.
     */
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // After this, later subscribers get only the error, not the last item.
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
