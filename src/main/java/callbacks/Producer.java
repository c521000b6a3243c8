package callbacks;

// Stands for kotlin.jvm.functions.Function0; its users write the call as produce() (by way of functions.Producer).
public interface Producer<R> extends functions.Producer<R> {
}
