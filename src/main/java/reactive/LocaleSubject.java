/*
 * Wraps one BehaviorSubject and forwards every Subject member to it. create simply returns a new
 * instance, and onNext pushes a value to all current subscribers.
 */
package reactive;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** The app's language now and on every change: a new subscriber gets the current one first. */
public final class LocaleSubject<T> extends Subject<T> {
    /**
     * Starts with no value, so a subscriber that comes before the first onNext waits until one is
     * pushed.
     */
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public static <T> LocaleSubject<T> create() {
        return new LocaleSubject<>();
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
        // After an error or completion, later subscribers get only that terminal signal, not the
        // last value.
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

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
}
