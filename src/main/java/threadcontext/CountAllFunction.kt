package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields 0 for no thread context elements, the element itself for exactly one, or their count otherwise
internal class CountAllFunction : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator is the one element already seen, so it counts as 1: first
            // element gives itself, second gives 2, third 3.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
}
