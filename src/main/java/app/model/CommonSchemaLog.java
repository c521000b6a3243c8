package app.model;

/**
 * A log in the collector's common schema: the flags of the log it was converted from, the group
 * whose sequence it belongs to, and its session extension (batch, sequence, install).
 */
public abstract class CommonSchemaLog {
    public int flags;
    public String groupKey;
    public final Extension extension = new Extension();

    public abstract String getEventName();

    /** The part of the log that carries its session. */
    public static final class Extension {
        public final SessionInfo sessionInfo = new SessionInfo();
    }
}
