package functions;

// Stands for kotlin.jvm.functions.Function0; its users write the call as produce() or as invoke().
public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
    default R produce() {
        return invoke();
    }

    @Override
    default R invoke() {
        return produce();
    }
}
