package functions;

// Stands for kotlin.jvm.functions.Function0.
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
