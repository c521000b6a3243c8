package helpers;

/** Stands for R8's outlined helpers: builder.append(value).append(end).toString(), and one step of a hash code. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + value's hash, 0 for null) * multiplier */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
