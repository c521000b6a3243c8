package extensions

import android.view.View

/** Clips the view's content to its outline (its background's shape, such as rounded corners). */
fun View.clipToOutline() {
    clipToOutline = true
}
