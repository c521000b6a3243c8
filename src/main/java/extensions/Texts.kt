package extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.imageloading.StringResources

/** The app's text of a string resource (in the language the server sent). */
fun string(resId: Int): String = StringResources.getString(resId)

/** A button title in bold with the forward arrow after it. */
fun buildForwardIconBold(title: String): CharSequence =
    SpannableString("$title  \u203A").apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
