package ox;

// Stands for kotlin.text.StringsKt.equals; hands on to text.StringMatcher.
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean equalsIgnoreCase(String value, String other, boolean ignoreCase) {
        return text.StringMatcher.equalsIgnoreCase(value, other, ignoreCase);
    }
}
