package app.listeners;

/**
 * A media session, holding the player it controls.
 */
public class SessionImpl {
    public Object playerWrapper;

    /** Work run on the session for a controller. */
    public interface RemoteTask {
        Object runTask(SessionImpl session, Session.ControllerInfo controller);
    }
}
