package network.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import qx.m0_2

/**
 * Never returns normally; the caller resumes only by throwing the given exception.
 */
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        // The exception is delivered through a dispatched task, so the caller always suspends first
        m0_2.a.N0(continuation.context, Runnable {
            // intercepted() resumes through the context's dispatcher rather than directly on the
            // posting thread.
            continuation.intercepted().resumeWithException(exception)
        })
        // Tells the caller to suspend; the resume happens later in the posted task.
        COROUTINE_SUSPENDED
    }
}
