package vv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

/** Stands for RxJava's Single, with the operators the files call under their short names. */
public abstract class i_2<T> extends Single<T> {

    /** Single.just */
    public static <T> i_2<T> d(T item) {
        return new Wrapped<>(Single.just(item));
    }

    /** Single.zip of three sources */
    public static <T1, T2, T3, R> i_2<R> j(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            SingleSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return new Wrapped<>(Single.zip(source1, source2, source3, zipper));
    }

    /** subscribe(SingleObserver) */
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** flatMap */
    public final <R> i_2<R> c(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new Wrapped<>(flatMap(mapper));
    }

    /** observeOn */
    public final i_2<T> f(Scheduler scheduler) {
        return new Wrapped<>(observeOn(scheduler));
    }

    /** onErrorReturn */
    public final i_2<T> g(Function<Throwable, ? extends T> itemSupplier) {
        return new Wrapped<>(onErrorReturn(itemSupplier));
    }

    /** subscribeOn */
    public final i_2<T> i(Scheduler scheduler) {
        return new Wrapped<>(subscribeOn(scheduler));
    }

    /** subscribeOn, as some files call it */
    public final i_2<T> runOn(Scheduler scheduler) {
        return i(scheduler);
    }

    /** observeOn, as some files call it */
    public final i_2<T> deliverOn(Scheduler scheduler) {
        return f(scheduler);
    }

    /** A Single under this name that subscribes the given source. */
    static final class Wrapped<T> extends i_2<T> {
        private final SingleSource<T> source;

        Wrapped(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
