/*
 * Checks only the length of a currency code, so any three characters, such as "usd" or "123",
 * pass. Failures are logged and reported as false, never thrown.
 */
package com.valranix.appconnect.sdk.util;

public class CurrencyValidator {

    final private Logger log;

    public CurrencyValidator() {
        this(new ConnectLog(CurrencyValidator.class.getSimpleName()));
    }

    private CurrencyValidator(ConnectLog connectLog) {
        this.log = connectLog;
    }

    public boolean validateCurrency(String currency) {
        // a valid currency code is exactly three characters long
        if (currency == null || currency.length() != 3) {
            // The exception is only passed to the logger, which attaches its stack trace to the
            // log entry.
            log.error("Given currency is not valid >" + currency + "<", new IllegalArgumentException("currency is not valid"));
            return false;
        }
        return true;
    }
}
