package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import qx.m0_2

/**
 * Suspends and resumes the caller with this exception from a dispatched task instead of throwing it directly.
 */
suspend fun Exception.suspendAndThrow() {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        m0_2.a.N0(continuation.context, Runnable {
            // The intercepted continuation delivers the exception on the caller's dispatcher.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Returning this marker leaves the caller suspended until the posted task resumes it with
        // the exception.
        COROUTINE_SUSPENDED
    }
}
