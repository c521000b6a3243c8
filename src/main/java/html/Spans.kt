package html

import android.text.Spanned
import app.imageloading.StringResources

/** An HTML text as styled text (see StringResources.HtmlString). */
fun String.asSpanned(): Spanned = StringResources.asHtmlString(this).asSpanned()
