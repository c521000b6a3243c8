package util

import app.imageloading.TextUtilsKt

/** A screen's tag reduced to the base screen name it holds, as it is reported. */
fun String.normalizeFragment(): String = TextUtilsKt.normalizeFragmentName(this)
