package ui

import android.content.Context
import android.util.TypedValue

/** dp in pixels on this context's display. */
fun Context.getSpacePx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
