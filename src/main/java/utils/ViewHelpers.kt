package utils

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.imageloading.setOnClickTracked

// The plate screen's small view and text helpers; each hands on to the app's helpers.

/** The app's text of a string resource, its {name} placeholders filled from the pairs. */
fun localizedString(resId: Int, vararg args: Pair<String, String>): String = StringResources.getString(resId, *args)

fun resolveColor(colorRes: Int, context: Context): Int = ColorUtils.resolveColor(colorRes, context)

/** A tap runs the action (and is tracked, as every tap of the app's buttons). */
fun View.applyOnClickListener(action: (View) -> Unit) = setOnClickTracked(action)

/** Rounds the view's corners. */
fun View.applyRadius(radius: Float) = ViewUtils.setRoundedOutline(this, radius)

/** Runs the action when the field loses the focus. */
fun View.setListener(action: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) action() }
}

/** Adds to the top margin. */
fun ViewGroup.LayoutParams.setTopMarginMore(margin: Int): ViewGroup.LayoutParams = ViewUtils.addTopMargin(this, margin)

fun String.toHtmlString(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
