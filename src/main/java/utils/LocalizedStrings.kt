package utils

import app.imageloading.StringResources

/** The app's localized strings by resource id. */
object LocalizedStrings {
    fun get(resId: Int): String = StringResources.getString(resId)
}
