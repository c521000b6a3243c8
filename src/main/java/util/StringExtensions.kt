package util

import app.imageloading.StringResources
import app.imageloading.TextUtilsKt

/** Null for a blank text, else the text as it is. */
fun String.nullIfBlank(): String? = TextUtilsKt.nullIfBlank(this)

/** The text in small letters of the app's language. */
fun String.toLowerCaseLocalized(): String = TextUtilsKt.toLowerCaseLocalized(this)

/** The string resource in the app's language. */
fun getResourceMessage(resId: Int): String = StringResources.getString(resId)

/** The text in capital letters of the app's language. */
fun String.toUpperCaseLocalized(): String = TextUtilsKt.toUpperCaseLocalized(this)
