package callbacks;

// Stands for kotlin.jvm.functions.Function1 (by way of fx.l_2, its R8 name, so one type serves both).
public interface Callback<P1, R> extends fx.l_2<P1, R> {
}
