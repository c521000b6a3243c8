package utils

import app.imageloading.TextUtilsKt

/** The text with its "{trx}" placeholder replaced by the transaction id, or by nothing when it is null. */
fun String.replaceTransactionPlaceholder(trx: String?): String = TextUtilsKt.replaceTransactionPlaceholder(this, trx)
