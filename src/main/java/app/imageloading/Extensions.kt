package app.imageloading

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.localization.AppLocalization
import auth.AuthManager
import com.norsavio.core.platform.OpetApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Small helpers the screens call as extensions; each hands on to the helper classes of this package.

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

fun ViewGroup.clipToOutline() = ViewUtils.clipToOutline(this)

fun View.setOnClickTracked(onClick: (View) -> Unit) =
    ViewUtils.setOnClickTracked(this, object : Function1<View, Unit> {
        override fun invoke(view: View): Unit {
            onClick(view)
            return Unit
        }
    })

/** Ignores taps that follow the last accepted one within a second. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= 1000L) {
            lastClick = now
            onClick(view)
        }
    }
}

fun ViewGroup.LayoutParams.addTopMargin(topMargin: Int): ViewGroup.LayoutParams = ViewUtils.addTopMargin(this, topMargin)

fun String.toUpperCaseLocalized(): String = uppercase(appLocale())

fun String.formatPersonName(): String =
    lowercase(appLocale()).split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(appLocale()) } }

val Int.localized: String
    get() = StringResources.getString(this)

fun Int.getString(): String = StringResources.getString(this)

fun localizedString(resId: Int): String = StringResources.getString(resId)

fun localizedStringWith(resId: Int, vararg args: Pair<String, String>): String = StringResources.getString(resId, *args)

/** The text of a localization key ("label.male.text" is the string label_male_text). */
fun localizeKey(key: String): String = getStringByName(key.replace('.', '_'))

/** The text of the string resource with this name. */
fun getStringByName(name: String, context: Context = OpetApplication.appContext): String {
    val resId = context.resources.getIdentifier(name, "string", context.packageName)
    return if (resId == 0) name else StringResources.getString(resId)
}

fun colorOf(colorRes: Int, context: Context): Int = ColorUtils.getColor(colorRes, context)

fun Editable?.editableToString(): String = this?.toString().orEmpty()

fun CharSequence?.toStringOrEmpty(): String = this?.toString().orEmpty()

/** Runs the block with the text when there is one. */
fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

fun String.toDate(): Date? = DateUtils2.parseDate(this)

fun String.getDate(): Date? = DateUtils2.parseDate(this)

fun parseServiceDate(text: String): Date? = DateUtils2.parseDate(text)

/** A date as the server takes it. */
fun formatServiceDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(millis))

fun formatDisplayDate(date: Date): String = DateUtils2.formatDate(date, "dd.MM.yyyy")

/** The date, with "today" in place of the day when it is today. */
fun Date.toRelativeDateTimeText(): String =
    DateUtils2.formatDate(this).replace("#", StringResources.getString(com.norsavio.R.string.date_today_text))

/** What the member allows: location, notifications, and campaign messages (the KVKK consent). */
class PermissionPreferences(val location: Boolean, val notification: Boolean, val campaign: Boolean)

val permissionPreferences: PermissionPreferences
    get() {
        val context = OpetApplication.appContext
        return PermissionPreferences(
            location = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED,
            notification = NotificationManagerCompat.from(context).areNotificationsEnabled(),
            campaign = AuthManager.member?.opetKvkkAndEtk == true
        )
    }

private fun appLocale(): Locale = AppLocalization.localeHolder?.locale ?: Locale.getDefault()
