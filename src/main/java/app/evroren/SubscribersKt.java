package app.evroren;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands for RxKotlin's subscribeBy(onError, onSuccess) on a Single; hands on to kw.a_2. */
public final class SubscribersKt {
    private SubscribersKt() {
    }

    public static <T> wv.b_2 subscribeBy(Single<T> single, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onSuccess) {
        return kw.a_2.b(single, onError, onSuccess);
    }
}
