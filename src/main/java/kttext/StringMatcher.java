package kttext;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt: isBlank.
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
