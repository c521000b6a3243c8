package rx

import io.reactivex.rxjava3.core.Single
import network.ServiceErrorController

/** Reports a call that failed without an answer (no network, timeout) to the API's controller. */
fun <T : Any> Single<T>.handleErrors(errorHandler: ServiceErrorController): Single<T> =
    doOnError { errorHandler.report(it) }

/** handleErrors under the name the plate screen calls it by. */
fun <T : Any> Single<T>.applyErrorHandler(errorHandler: ServiceErrorController): Single<T> =
    handleErrors(errorHandler)
