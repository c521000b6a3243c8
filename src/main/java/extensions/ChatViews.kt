package extensions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/** The colour of the resource in the context's theme. */
fun getColorCompat(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

fun View.gone() {
    visibility = View.GONE
}
