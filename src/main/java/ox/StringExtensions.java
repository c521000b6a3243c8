package ox;

// Stands for kotlin.text.StringsKt.contains; hands on to text.StringExtensions.
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return text.StringExtensions.contains(value, other, ignoreCase);
    }
}
