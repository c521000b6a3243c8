/*
 * Holds one PublishSubject and forwards the Subject members to it, so subscribers get only items
 * pushed after they subscribe, with nothing replayed. The c, h and j methods give call sites plain
 * routes to subscribe, observeOn and subscribeOn. The last two wrap their result in a fresh
 * subclass of vv.e_2.
 */
package ow;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Stands for RxJava's PublishSubject (a final class, so this hands on to one), with the Observable members R8 left in the files: c subscribe, h observeOn, j subscribeOn. */
public class c_2<T> extends streams.Stream<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    /** subscribe(Observer) */
    public final void c(Observer<? super T> observer) {
        // Goes through the normal subscribe path, which ends in subscribeActual and so reaches the
        // inner subject.
        subscribe(observer);
    }

    /** observeOn */
    public final vv.e_2<T> h(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return named(observeOn(scheduler));
    }

    /** subscribeOn */
    public final vv.e_2<T> j(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return named(subscribeOn(scheduler));
    }

    /**
     * Each call makes a new wrapper whose subscribeActual subscribes the observer straight to
     * source; nothing is cached between subscriptions.
     */
    private static <T> vv.e_2<T> named(io.reactivex.rxjava3.core.Observable<T> source) {
        return new vv.e_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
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
        // Observers that subscribe after this call do not see this item.
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
