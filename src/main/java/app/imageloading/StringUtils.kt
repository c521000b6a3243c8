package app.imageloading

/** Each word with a capital first letter and the rest in small letters, in the app's language. */
fun String.toTitleCase(): String = formatPersonName()
