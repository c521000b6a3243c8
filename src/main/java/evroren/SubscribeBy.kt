package evroren

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** RxKotlin's subscribeBy on a Single: the answer to onSuccess, a failure to onError. */
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Any?, onSuccess: (T) -> Any?): Disposable =
    kw.a_2.b(this, { onError(it); Unit }, { onSuccess(it); Unit })
