package utils

import app.imageloading.TextUtilsKt

/** A phone or fax number with its leading zero. */
fun String.padLeadingZero(): String = TextUtilsKt.padLeadingZero(this)

/** Each word with a capital first letter, in the app's language. */
fun String.toTitleCase(): String = TextUtilsKt.toTitleCase(this)
