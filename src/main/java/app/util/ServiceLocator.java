package app.util;

/** Stands for R8's outlined string helpers: builder.append(flag).append(end).toString(), and first + second. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
