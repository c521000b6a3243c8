package functions;

// Stands for kotlin.jvm.functions.Function0.
public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
