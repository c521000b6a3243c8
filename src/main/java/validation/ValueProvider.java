package validation;

/** InputReceiver under the name TaggedCallback implements it by. */
public interface ValueProvider<T> extends InputReceiver<T> {
}
