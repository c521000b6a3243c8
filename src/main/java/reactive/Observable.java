package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;

/** Stands for RxJava's Single under another name (a vv.i_2); the files hold API results in it. */
public abstract class Observable<T> extends vv.i_2<T> {

    /** Single.zip of two sources, the zipper first */
    public static <T1, T2, R> Observable<R> zip(BiFunction<? super T1, ? super T2, ? extends R> zipper,
            SingleSource<? extends T1> source1, SingleSource<? extends T2> source2) {
        return new Source<>(Single.zip(source1, source2, zipper));
    }

    /** An Observable that subscribes the given source. */
    static final class Source<T> extends Observable<T> {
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
