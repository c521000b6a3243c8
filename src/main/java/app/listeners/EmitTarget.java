package app.listeners;

/**
 * Where an emitter registry sends values.
 */
public interface EmitTarget {
}
