package texts

import app.imageloading.TextUtilsKt

/** A button's text: in capital letters of the app's language. */
fun String.toButtonText(): String = TextUtilsKt.toUpperCaseLocalized(this)

/** The form a name is searched in: small letters of the app's language. */
fun String.toSearchable(): String = TextUtilsKt.toLowerCaseLocalized(this)
