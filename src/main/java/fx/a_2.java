package fx;

// Stands for kotlin.jvm.functions.Function0 under its R8 names (a() is invoke()).
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
