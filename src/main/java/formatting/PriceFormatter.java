package formatting;

import app.imageloading.NumberFormatUtils;

/**
 * Prices as the payment screens show them: amounts with two decimals and the currency, unit
 * prices of fuel with up to three decimals.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String formatPrice(double amount) {
        return NumberFormatUtils.format(amount, true) + " TL";
    }

    /** The amount alone, for the strings that add the currency themselves ("{price} TL"). */
    public static String format(double amount) {
        return NumberFormatUtils.format(amount, true);
    }

    public static String formatUnitPrice(double price) {
        return NumberFormatUtils.format(price, false);
    }
}
