package functions;

// Stands for kotlin.jvm.functions.Function0.
public interface Thunk<R> extends kotlin.jvm.functions.Function0<R> {
}
