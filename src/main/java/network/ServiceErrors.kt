@file:JvmName("ServiceErrors")

package network

import io.reactivex.rxjava3.core.Single

/** The call with its failures reported to the given controller; see util.RxUtils.handleErrors. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<T>.handleServiceErrors(errorHandler: ServiceErrorController): base.Observable2<T> =
    util.RxUtils.handleErrors(this, errorHandler) as base.Observable2<T>

/** The same step under the name some screens use. */
fun <T : Any> Single<T>.handleResponse(errorHandler: ServiceErrorController): base.Observable2<T> =
    handleServiceErrors(errorHandler)
