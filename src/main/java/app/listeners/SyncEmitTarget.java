package app.listeners;

/**
 * An emit target whose emissions are made holding its lock.
 */
public class SyncEmitTarget implements EmitTarget {
    public final Object lock = new Object();
}
