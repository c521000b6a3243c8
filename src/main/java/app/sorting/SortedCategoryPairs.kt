/*
 * Sorting happens on the pattern strings before compilation, so the comparator compares raw
 * pattern text. Locale.ROOT keeps the lowercasing the same on every device locale. Each call
 * rebuilds the list from the source.
 */
package app.sorting

import java.util.Locale

// Lowercased categories paired with their patterns, sorted, then compiled to regexes
class SortedCategoryPairs(
    val categorySource: CategorySource
) : () -> List<Pair<Regex, String>> {
    override fun invoke(): List<Pair<Regex, String>> {
        val mapping = categorySource.categories()
            .map {
                val category = it.lowercase(Locale.ROOT)
                CalculationItemsExtension.toPattern(category) to category
            }.sortedWith(CategoryPairComparator())
            .map {
                Regex(it.first) to it.second
            }

        return mapping
    }
}
