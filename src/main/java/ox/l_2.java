package ox;

import java.util.Locale;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt (its StringsJVM part: capitalize, endsWith, equals, isBlank, replace, startsWith).
public final class l_2 {
    private l_2() {
    }

    public static String k0(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }

    public static boolean l0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean m0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String p0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
