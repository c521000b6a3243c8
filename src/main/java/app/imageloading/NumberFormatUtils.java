package app.imageloading;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts and prices as the app shows them: a comma before the decimals and a dot between the
 * thousands. With fixed decimals there are always two of them, else as many as the value has
 * (at most three, as for fuel prices).
 */
public final class NumberFormatUtils {
    private static final Locale LOCALE = new Locale("tr", "TR");

    private NumberFormatUtils() {
    }

    public static String format(double value, boolean fixedDecimals) {
        DecimalFormat format = new DecimalFormat(fixedDecimals ? "#,##0.00" : "#,##0.###",
                DecimalFormatSymbols.getInstance(LOCALE));
        return format.format(value);
    }

    public static String formatNumber(double value, boolean fixedDecimals) {
        return format(value, fixedDecimals);
    }

    public static String formatPrice(double value, boolean fixedDecimals) {
        return format(value, fixedDecimals);
    }
}
