package androidx.activity.result;

// R8's outline helpers under another name (builder.append(value).append(end).toString()); see d_2.
public final class ResultStringJoiner {
    private ResultStringJoiner() {
    }

    public static String closeWithString(StringBuilder builder, String value, char end) {
        return d_2.e(builder, value, end);
    }

    public static String closeWithValue(StringBuilder builder, Object value, char end) {
        return d_2.f(builder, value, end);
    }
}
