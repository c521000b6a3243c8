package app.extensions

import android.widget.TextView

/** Shows the drawable at the text's end, and none at its other sides. */
fun TextView.setEndDrawable(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}
