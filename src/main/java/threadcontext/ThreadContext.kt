/*
 * Swaps thread state in and out around a coroutine context's ThreadContextElements.
 * updateThreadContext returns the value restoreThreadContext must later receive: a sentinel when
 * there are no elements, the old value when there is one, or a ThreadState holding old values when
 * there are several.
 */
package threadcontext

import device.f0
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is reused as the count or element, which skips the counting fold.
    val countOrElement = oldState ?: fold(0, countAll)!!

    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> fold(ThreadState(this, countOrElement), updateThreadState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

private val NO_THREAD_ELEMENTS = f0("NO_THREAD_ELEMENTS", 4)
private val countAll = CountAllFunction()
private val findThreadElement = FindThreadElementFunction()
private val updateThreadState = UpdateThreadStateFunction()

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.u0(oldState.values[i])
        }
    } else {
        val element = fold(null, findThreadElement) as ThreadContextElement<Any?>
        element.u0(oldState)
    }
}
