package androidx.fragment.app;

/** Stands for R8's outlined helpers: string building, and (a) the fallback that turns a failed load into FALSE. */
public final class y0_2 implements io.reactivex.rxjava3.functions.Function<Throwable, Boolean> {
    public static final y0_2 a = new y0_2();

    @Override
    public Boolean apply(Throwable error) {
        return Boolean.FALSE;
    }

    public static String f(String prefix, long value) {
        return prefix + value;
    }

    public static String g(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
