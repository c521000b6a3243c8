package androidx.activity.result;

/** Stands for R8's outlined string-builder helpers (builder.append(value).append(end).toString()). */
public final class d_2 {
    private d_2() {
    }

    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String f(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The outlined null check on a value that must be there. */
    public static void i(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
