package a0;

/** Stands for R8's outlined string concatenations. */
public final class g {
    private g() {
    }

    /** first + second */
    public static String b(final String first, final String second) {
        return first + second;
    }

    /** first + second + third */
    public static String c(final String first, final String second, final String third) {
        return first + second + third;
    }

    /** R8's outlined data-class hash step: (hash + text.hashCode()) * multiplier */
    public static int a(final String text, final int hash, final int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
