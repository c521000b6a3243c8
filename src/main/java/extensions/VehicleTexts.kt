package extensions

import android.content.Context
import androidx.core.content.ContextCompat
import app.imageloading.DateUtils2
import app.imageloading.StringResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The colour of a colour resource. */
fun Int.toColor(context: Context): Int = ContextCompat.getColor(context, this)

/** A date the server sent, or null when it does not parse. */
fun String.toDate(): Date? = DateUtils2.parseDate(this)

/** A date as the screens show it: day.month.year. */
fun Date.toDisplayString(): String = DateUtils2.format(this)

/** A date as the server takes it. */
fun Date.toIsoString(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(this)

/** An error's message with its code, as the error alerts show it. */
fun formatErrorMessage(code: String, message: String?): String = "$message ($code)"

/** A string resource with its {key} placeholders filled. */
fun Int.formatString(vararg args: Pair<String, String>): String = StringResources.getString(this, *args)

/** The text of a string resource. */
val Int.string: String
    get() = StringResources.getString(this)
