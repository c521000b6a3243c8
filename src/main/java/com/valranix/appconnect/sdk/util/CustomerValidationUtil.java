/*
 * Rejects customer ids that are empty or a common placeholder: NaN, undefined, null, -, 0, or a
 * pair of single quotes, double quotes or backticks.
 */
package com.valranix.appconnect.sdk.util;

public final class CustomerValidationUtil {

    private CustomerValidationUtil(){
    }

    private static boolean isEmptyOrNull(String value) {
        return TextUtils.isEmpty(value);
    }

    private static boolean isEmptyOrQuote(String customerId){
        return customerId.equals("''") || customerId.equals("\"\"") || customerId.equals("``");
    }

    private static boolean isNaNOrUndefined(String customerId) {
        return customerId.equals("NaN") || customerId.equals("undefined");
    }

    private static boolean isNullOrNullString(String customerId) {
        return customerId.equals("null");
    }

    private static boolean isInvalidAnyWord(String customerId) {
        return isNullOrNullString(customerId) || customerId.equals("-") || customerId.equals("0");
    }

    /**
     * The empty check runs first and the rest short-circuit, so a null id never reaches the equals
     * calls. Matches are exact and case-sensitive, so "NULL", " 0" or "00" count as valid.
     */
    public static boolean isCustomerIdValid(String customerId) {
        // Customer Id is invalid if any of these conditions are true;
        return !(isEmptyOrNull(customerId) || isNaNOrUndefined(customerId) || isEmptyOrQuote(customerId) || isInvalidAnyWord(customerId));
    }

}
