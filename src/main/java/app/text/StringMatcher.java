package app.text;

// Stands for kotlin.text.StringsKt.equals (as text.StringMatcher).
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return text.StringMatcher.equalsIgnoreCase(first, second, ignoreCase);
    }
}
