package kw;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stands for RxKotlin's subscribeBy (SubscribersKt), returning the subscriber as a io.reactivex.rxjava3.disposables.Disposable. */
public final class a_2 {
    private a_2() {
    }

    /** subscribeBy(onError, onComplete, onNext) on an Observable */
    public static <T> io.reactivex.rxjava3.disposables.Disposable a(Observable<T> observable, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete, Function1<? super T, Unit> onNext) {
        cw.e_2<T> observer = new cw.e_2<>(onNext::invoke, onError::invoke, onComplete::invoke);
        observable.subscribe(observer);
        return observer;
    }

    /** subscribeBy(onError, onSuccess) on a Single */
    public static <T> io.reactivex.rxjava3.disposables.Disposable b(Single<T> single, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onSuccess) {
        cw.c_2<T> observer = new cw.c_2<>(onSuccess::invoke, onError::invoke);
        single.subscribe(observer);
        return observer;
    }

    /** subscribeBy(onError, onNext) on an Observable, with the defaults the mask names: 1 onError, 2 onComplete, 4 onNext. */
    public static <T> io.reactivex.rxjava3.disposables.Disposable c(Observable<T> observable, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext, int mask) {
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> error = (mask & 1) != 0 ? aw.a_2.d : onError::invoke;
        io.reactivex.rxjava3.functions.Consumer<? super T> next = (mask & 4) != 0 ? aw.a_2.c : onNext::invoke;
        cw.e_2<T> observer = new cw.e_2<>(next, error, aw.a_2.b);
        observable.subscribe(observer);
        return observer;
    }
}
