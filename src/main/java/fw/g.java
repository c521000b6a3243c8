/*
 * Turns a callback source into an observable: on each subscription the source gets a wrapper
 * around that subscription's emitter and pushes values, completion or an error through it to the
 * observer.
 */
package fw;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

/** Stands for RxJava's ObservableCreate (Observable.create); a_2 stands for its emitter. */
public final class g<T> extends vv.e_2<T> {
    private final Observable<T> created;

    public g(jz.a_2<T> source) {
        // The lambda runs again for every subscriber, so source.b is called once per observer,
        // each time with a fresh wrapper.
        this.created = Observable.create(emitter -> source.b(new a_2<>(emitter)));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        created.subscribe(observer);
    }

    /** Stands for ObservableCreate.CreateEmitter: onNext, a is onComplete, b is onError. */
    public static final class a_2<T> implements jz.b_2<T> {
        /**
         * Each wrapper forwards to the one emitter of its own subscription.
         */
        private final ObservableEmitter<T> emitter;

        a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void a() {
            emitter.onComplete();
        }

        @Override
        public void b(Throwable error) {
            emitter.onError(error);
        }
    }
}
