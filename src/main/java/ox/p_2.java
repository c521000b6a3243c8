package ox;

import java.util.List;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt (its Strings part: contains, split, trim).
public final class p_2 {
    private p_2() {
    }

    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> K0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
