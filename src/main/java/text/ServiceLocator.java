package text;

/** Stands for R8's outlined string helper: builder.append(flag).append(end).toString(). */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static String appendField(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
