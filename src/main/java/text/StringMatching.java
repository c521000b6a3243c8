package text;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt: matches is equals(other, ignoreCase).
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
