package common

import android.view.View

/** Told of each validated field and whether it passed; the fields show their own errors. */
object ValidationCallback : (View, Boolean) -> kotlin.Unit {
    override fun invoke(view: View, valid: Boolean) {}
}
