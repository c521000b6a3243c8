package android.support.v4.media;

// R8's outline helper: StringBuilder sequences that R8 moved out of their callers into one place.
public final class a_2 {
    private a_2() {
    }

    public static String c(String text, int value) {
        return text + value;
    }

    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    public static void j(StringBuilder builder, String prefix, char delimiter, String suffix) {
        builder.append(prefix);
        builder.append(delimiter);
        builder.append(suffix);
    }
}
