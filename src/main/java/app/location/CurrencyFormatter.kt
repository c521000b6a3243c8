/*
 * Turns amounts into locale-formatted currency text with DecimalFormat. formatPrice and format use
 * the app's locale with the currency symbol removed and pass the digits to CurrencyType.TL.format.
 * formatNumber does the same with the device's default locale.
 */
package app.location

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import app.localization.AppLocalization

object CurrencyFormatter {
    @JvmStatic
    fun formatPrice(amount: Double): String =
        CurrencyType.TL.format(formatAmount(amount, false, AppLocalization.localeHolder?.locale))

    /** The amount in the app's language with the currency's mark. */
    @JvmStatic
    fun format(amount: Double): String = formatPrice(amount)

    @JvmStatic
    fun formatAmount(amount: Double, symbol: Boolean, locale: Locale?): String {
        // A null locale falls back to the JVM default locale. The cast assumes the currency
        // instance is a DecimalFormat.
        val format = if (locale == null) NumberFormat.getCurrencyInstance() as DecimalFormat
            else NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        if (!symbol) {
            // getDecimalFormatSymbols returns a copy, so the blank symbol only takes effect once
            // the copy is assigned back. Grouping and decimal separators stay those of the locale.
            val decimalFormatSymbols = format.decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
        }
        return format.format(amount)
    }

    @JvmStatic
    fun formatNumber(amount: Double): String = formatAmount(amount, false, null)
}
