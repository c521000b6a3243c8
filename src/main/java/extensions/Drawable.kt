package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** A drawable resource, or null when there is none. */
fun drawable(drawableId: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, drawableId)
