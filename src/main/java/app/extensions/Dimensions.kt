package app.extensions

import android.content.Context

/** The given pixels in density-independent pixels of this context. */
fun Context.toDp(px: Int): Int = (px / resources.displayMetrics.density).toInt()
