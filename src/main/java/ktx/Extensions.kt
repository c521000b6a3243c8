package ktx

import android.content.Context

/** The given density-independent pixels in this context's pixels. */
fun Context.dpToPx(dp: Int): Int = util.ViewFinder.dpToPx(this, dp.toFloat())

/** Null for an empty collection, so callers can chain ?.let on a list that has items. */
fun <T : Collection<*>> T?.nullIfEmpty(): T? = if (this.isNullOrEmpty()) null else this
