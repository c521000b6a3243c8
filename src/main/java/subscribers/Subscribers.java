package subscribers;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands for RxKotlin's subscribeBy with its default mask (1 onError, 2 onComplete, 4 onNext); hands on to kw.a_2. */
public final class Subscribers {
    private Subscribers() {
    }

    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeBy(Observable<T> observable, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext, int mask) {
        return kw.a_2.c(observable, onError, onNext, mask);
    }
}
