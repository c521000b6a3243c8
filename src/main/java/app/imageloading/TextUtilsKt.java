/*
 * Static string helpers used across the app. They map server and Masterpass error codes to
 * resource strings, read a plan level from free text, format phone numbers and PINs, and turn
 * null, empty or blank input into fixed results. The case-changing helpers read the locale from
 * AppLocalization's locale holder. When there is no holder or no locale, they return the text
 * unchanged instead of using the device default.
 */
package app.imageloading;

import android.content.Context;
import android.text.Editable;

import com.norsavio.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.localization.AppLocalization;
import app.masterpass2.MasterpassErrorType;

import locale.LocaleHolder;

import kotlin.text.StringsKt;

import plans.PlanLevel;

public final class TextUtilsKt {
    /**
     * Only the listed codes map to their own resource string, and any other code returns the
     * fallback. A null code throws NullPointerException in the string switch, and a null fallback
     * becomes the text "null" through String.valueOf.
     */
    public static final String errorMessageForCode(String code, String fallback) {
        switch (code) {
            case "1593":
                return StringResources.getString(R.string.error_message_brileTec_code_1593);
            case "1594":
                return StringResources.getString(R.string.error_message_brileTec_code_1594);
            case "1680":
                return StringResources.getString(R.string.error_message_brileTec_code_1680);
            case "1682":
                return StringResources.getString(R.string.error_message_brileTec_code_1682);
            case "1777":
                return StringResources.getString(R.string.error_message_brileTec_code_1777);
            case "1840":
                return StringResources.getString(R.string.error_message_brileTec_code_1840);
            case "1890":
                return StringResources.getString(R.string.error_message_brileTec_code_1890);
            case "2097":
                return StringResources.getString(R.string.error_message_brileTec_code_2097);
            case "2098":
                return StringResources.getString(R.string.error_message_brileTec_code_2098);
            case "2099":
                return StringResources.getString(R.string.error_message_brileTec_code_2099);
            default:
                break;
        }
        return String.valueOf(fallback);
    }

    // Reduces a screen name to the base fragment name it contains.
    public static final String normalizeFragmentName(String name) {
        // Matching is case-sensitive and the first match wins, so "DashboardFragmentV2" becomes
        // "DashboardFragment". A name that matches none of these is returned unchanged.
        if (StringsKt.contains(name, "SplashFragment", false)) {
            name = "SplashFragment";
        } else if (StringsKt.contains(name, "DashboardFragment", false)) {
            name = "DashboardFragment";
        } else if (StringsKt.contains(name, "WalletLandingFragment", false)) {
            name = "WalletLandingFragment";
        } else if (StringsKt.contains(name, "StationsFragment", false)) {
            name = "StationsFragment";
        } else if (StringsKt.contains(name, "MenuFragment", false)) {
            return "MenuFragment";
        }
        return name;
    }

    /**
     * Matching is a case-insensitive substring test, checked in the order Basic, Ultra, Full,
     * Extra. For example, "ultra_monthly" gives Ultra, and a text that contains both "basic" and
     * "full" gives Basic. Null or unmatched text gives None.
     */
    public static final PlanLevel parseLevel(String level) {
        if (level != null) {
            if (StringsKt.contains(level, PlanLevel.Basic.name(), true)) {
                return PlanLevel.Basic;
            }
        }
        if (level != null && StringsKt.contains(level, PlanLevel.Ultra.name(), true)) {
            return PlanLevel.Ultra;
        }
        if (level != null && StringsKt.contains(level, PlanLevel.Full.name(), true)) {
            return PlanLevel.Full;
        }
        return (level == null || !StringsKt.contains(level, PlanLevel.Extra.name(), true)) ? PlanLevel.None : PlanLevel.Extra;
    }

    /**
     * Only E001 and E000 replace the message with a resource string. Any other code returns the
     * caller's message unchanged.
     */
    public static final String mapMasterpassError(String code, String message) {
        MasterpassErrorType masterpassErrorType = MasterpassErrorType.ConnectionError;
        if ("E001".equals(code)) {
            message = StringResources.getString(R.string.alert_masterpass_connectionError_error_text);
        } else {
            MasterpassErrorType masterpassErrorType2 = MasterpassErrorType.InternalError;
            if ("E000".equals(code)) {
                message = StringResources.getString(R.string.alert_masterpass_internalError_error_text);
            }
        }
        return message;
    }

    /**
     * At most one zero is added: "5551234" becomes "05551234", while "0555" is returned as is.
     */
    public static final String padLeadingZero(String pin) {
        if (!kotlin.text.StringsKt.startsWith(pin, "0", false)) {
            pin = "0" + pin;
        }
        return pin;
    }

    // Looks up a string resource by its resource name.
    public static final String getStringByName(String name, Context context) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so the name must exist as a string resource.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * The action runs only for non-null, non-empty text, and whitespace-only text still triggers
     * it.
     */
    public static final void ifNotEmpty(String text, kotlin.jvm.functions.Function1<? super String, ?> action) {
        if (text == null) {
            return;
        }
        if (text.length() == 0) {
            return;
        }
        action.invoke(text);
    }

    /**
     * Lower-cases with the app locale. Text stays unchanged when no locale is available.
     */
    public static final String toLowerCaseLocalized(String text) {
        AppLocalization.Companion companion = AppLocalization.Companion;
        LocaleHolder localeHolder = AppLocalization.localeHolder;
        Locale locale;
        if (localeHolder != null) {
            locale = localeHolder.currentLocale();
        } else {
            locale = null;
        }
        if (locale != null) {
            text = text.toLowerCase(locale);
        }
        return text;
    }

    public static final String formatPhoneNumber(String number) {
        // Splits the first run of ten digits as 3-3-2-2, so "5321234567" becomes "532 123 45 67".
        // Input without such a run is returned unchanged.
        Pattern compile = Pattern.compile("(\\d{3})(\\d{3})(\\d{2})(\\d{2})");
        String replaceFirst = compile.matcher(number).replaceFirst("$1 $2 $3 $4");
        return replaceFirst;
    }

    // Capitalizes every word and every part after a period, using the app locale.
    public static final String toTitleCase(String text) {
        AppLocalization.Companion companion = AppLocalization.Companion;
        LocaleHolder localeHolder = AppLocalization.localeHolder;
        Locale locale;
        if (localeHolder != null) {
            locale = localeHolder.currentLocale();
        } else {
            locale = null;
        }
        if (locale != null) {
            String lowerCase = text.toLowerCase(locale);
            // Splitting on single spaces keeps empty words for repeated spaces, so the spacing
            // survives the rejoin.
            List<String> words = StringsKt.split(lowerCase, new String[]{" "}, false, 0);
            String dotted = "";
            String spaced = "";
            for (String word : words) {
                // Each word gets a leading space, so spaced always starts with " ", and the trim
                // below removes it.
                spaced = spaced + " " + kotlin.text.StringsKt.capitalize(word, locale);
            }
            // A second pass capitalizes the text after each period. For "a.b", spaced is " A.b",
            // the parts are " A" and "b", and dotted becomes ". A.B". A part that starts with a
            // space is left as is by capitalize.
            for (String part : StringsKt.split(spaced, new String[]{"."}, false, 0)) {
                dotted = dotted + "." + kotlin.text.StringsKt.capitalize(part, locale);
            }
            // Drops the period added before the first part. In the "a.b" example, " A.B" is then
            // trimmed to "A.B".
            String substring = dotted.substring(1);
            text = StringsKt.trim(substring).toString();
        }
        return text;
    }

    /**
     * Upper-case counterpart of toLowerCaseLocalized, with the same locale fallback.
     */
    public static final String toUpperCaseLocalized(String text) {
        AppLocalization.Companion companion = AppLocalization.Companion;
        LocaleHolder localeHolder = AppLocalization.localeHolder;
        Locale locale;
        if (localeHolder != null) {
            locale = localeHolder.currentLocale();
        } else {
            locale = null;
        }
        if (locale != null) {
            text = text.toUpperCase(locale);
        }
        return text;
    }

    public static final String editableToString(Editable editable) {
        // A null or empty editable gives "", and any other editable is trimmed at both ends.
        if (editable == null || editable.length() == 0) {
            return "";
        }
        return StringsKt.trim(editable).toString();
    }

    public static final String nullIfBlank(String text) {
        if (text == null) {
            return null;
        }
        // Whitespace-only text counts as blank, so "  " also returns null.
        if (kotlin.text.StringsKt.isBlank(text) || text.length() <= 0) {
            return null;
        }
        return text;
    }

    // Replaces the "{trx}" placeholder with the given value, or with nothing when it is null.
    public static final String replaceTransactionPlaceholder(String text, String value) {
        if (value == null) {
            value = "";
        }
        // Replaces every occurrence, case-sensitively.
        return kotlin.text.StringsKt.replace(text, "{trx}", value, false);
    }
}
