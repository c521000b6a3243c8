package app.util

/** Runs [block] with the list only when none of its elements is null. */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> List<T?>.check(block: (List<T>) -> Unit) {
    if (all { it != null }) block(this as List<T>)
}
