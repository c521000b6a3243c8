package app.listeners;

import android.os.RemoteException;

/**
 * The binder side of a media session.
 */
public final class SessionStub {
    private SessionStub() {
    }

    /** Work started for a controller's sink. */
    public interface SessionTask {
        void onStart(Session.BaseSink callback, int sequence) throws RemoteException;
    }
}
