package utils

import app.imageloading.DateUtils2
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import java.util.Date

// The drive-thru payment summary's texts: resources with their placeholders, prices and the
// delivery date and times.

fun Int.localized(vararg args: Pair<String, String>): String = StringResources.getString(this, *args)

fun Double.priceFormat(short: Boolean = false): String = NumberFormatUtils.formatPrice(this, short)

fun Date.toDateText(): String = DateUtils2.formatDate(this, "dd MMMM yyyy, EEEE")

fun String.toTimeText(): String = DateUtils2.formatTime(this)
