package display

import android.content.Context

/** The given density-independent pixels in this context's pixels. */
fun Context.dpToPx(dp: Float): Int = util.ViewFinder.dpToPx(this, dp)
