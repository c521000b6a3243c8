package nullsafety

/** Runs the block with the values when none of them is null. */
inline fun <T : Any> List<T?>.letAllNotNull(block: (List<T>) -> Unit) {
    if (all { it != null }) {
        @Suppress("UNCHECKED_CAST")
        block(this as List<T>)
    }
}
