package vv;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** Stands for RxJava's Observable, with the operators the files call under their short names. */
public abstract class e_2<T> extends Observable<T> {

    /** A countdown: emits the elapsed seconds 1..count, one a second, then completes. */
    public static e_2<Long> g(long count) {
        return new Wrapped<>(Observable.intervalRange(1, count, 1, 1, TimeUnit.SECONDS));
    }

    /** Observable.timer in milliseconds */
    public static e_2<Long> k(long delayMillis) {
        return new Wrapped<>(Observable.timer(delayMillis, TimeUnit.MILLISECONDS));
    }

    /** subscribe(Observer) */
    public final void c(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** observeOn */
    public final e_2<T> h(Scheduler scheduler) {
        return new Wrapped<>(observeOn(scheduler));
    }

    /** subscribeOn */
    public final e_2<T> j(Scheduler scheduler) {
        return new Wrapped<>(subscribeOn(scheduler));
    }

    /** An Observable under this name that subscribes the given source. */
    static final class Wrapped<T> extends e_2<T> {
        private final ObservableSource<T> source;

        Wrapped(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
