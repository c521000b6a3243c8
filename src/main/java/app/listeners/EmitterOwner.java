package app.listeners;

/**
 * An object that owns emitters.
 */
public interface EmitterOwner {
}
