package stream;

/**
 * A source that, when subscribed, loads its messages and hands them to the emitter.
 */
public interface EmissionSource {
    void loadMessages(Emitter emitter);
}
