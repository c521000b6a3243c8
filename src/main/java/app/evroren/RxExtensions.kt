package app.evroren

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

// RxKotlin's subscribeBy on a Single and an Observable, under the names the files call it by.

private val onErrorStub: (Throwable) -> Any? = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }
private val onNextStub: (Any?) -> Any? = {}
private val onCompleteStub: () -> Any? = {}

fun <T : Any> Single<T>.b(onError: (Throwable) -> Any? = onErrorStub, onSuccess: (T) -> Any? = onNextStub): Disposable =
    RxSubscribers.subscribeSingle(this, onError, onSuccess)

fun <T : Any> Single<T>.subscribeSingle(onError: (Throwable) -> Any? = onErrorStub, onSuccess: (T) -> Any? = onNextStub): Disposable =
    RxSubscribers.subscribeSingle(this, onError, onSuccess)

fun <T : Any> Single<T>.subscribeSingleWith(onError: (Throwable) -> Any? = onErrorStub, onSuccess: (T) -> Any? = onNextStub): Disposable =
    RxSubscribers.subscribeSingle(this, onError, onSuccess)

fun <T : Any> Observable<T>.c(onError: (Throwable) -> Any? = onErrorStub, onComplete: () -> Any? = onCompleteStub,
                              onNext: (T) -> Any? = onNextStub): Disposable =
    RxSubscribers.subscribe(this, onError, onComplete, onNext)

fun <T : Any> Observable<T>.subscribeWith(onError: (Throwable) -> Any? = onErrorStub, onComplete: () -> Any? = onCompleteStub,
                                          onNext: (T) -> Any? = onNextStub): Disposable =
    RxSubscribers.subscribe(this, onError, onComplete, onNext)

/** subscribeBy with the observer first and the error logger second, as the files name them. */
fun <T : Any> Observable<T>.subscribeOrLog(observer: (T) -> Any?, errorLogger: (Throwable) -> Any?): Disposable =
    RxSubscribers.subscribe(this, errorLogger, onCompleteStub, observer)

/** RxKotlin's addTo: the container disposes the subscription with the rest. */
infix fun Disposable.disposeWith(container: DisposableContainer) {
    container.add(this)
}
