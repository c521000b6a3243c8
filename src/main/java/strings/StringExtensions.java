package strings;

import java.util.List;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt: split.
public final class StringExtensions {
    private StringExtensions() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
