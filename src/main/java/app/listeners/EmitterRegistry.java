package app.listeners;

/**
 * Hands requests to the emitters registered for their targets.
 */
public final class EmitterRegistry {
    // Number of emissions made so far
    public static int sequence;

    private EmitterRegistry() {
    }

    public interface ValueEmitter {
        Object emitValue(EmitTarget target, Emission.Request request);
    }
}
