/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and stores the element and
 * its returned old value at the ThreadState's next slot, advancing its index. Other elements pass
 * through unchanged.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class UpdateThreadStateFunction : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            element as ThreadContextElement<Any?>
            val oldValue = element.updateThreadContext(state.context)
            val i = state.i++
            state.values[i] = oldValue
            state.elements[i] = element
        }
        return state
    }
}
