package vv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** Stands for RxJava's Single under another name (a vv.i_2); the files hold API results in it. */
public abstract class Observable2<T> extends i_2<T> {

    /** Single.error */
    public static <T> Observable2<T> error(Throwable error) {
        return new Source<>(Single.error(error));
    }

    /** An Observable2 that subscribes the given source. */
    static final class Source<T> extends Observable2<T> {
        private final SingleSource<T> source;

        Source(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
