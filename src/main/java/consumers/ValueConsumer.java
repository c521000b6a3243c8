package consumers;

// Stands for RxJava's Consumer, taking any value.
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
