/*
 * Builds regex-to-header pairs from categorySource.headers(). Each name is lowercased with
 * Locale.ROOT, converted by toPattern, ordered by HeaderPairComparator while still strings, and
 * only then compiled.
 */
package app.sorting

import java.util.Locale

class SortedHeaderPairs(
    val categorySource: CategorySource
) : () -> List<Pair<Regex, String>> {
    override fun invoke(): List<Pair<Regex, String>> {
        val mapping = categorySource.headers()
            .map {
                val category = it.lowercase(Locale.ROOT)
                CalculationItemsExtension.toPattern(category) to category
            }.sortedWith(HeaderPairComparator())
            .map {
                Regex(it.first) to it.second
            }
        return mapping
    }
}
