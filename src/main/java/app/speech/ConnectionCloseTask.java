/*
 * Running the task adds one listener to connection's disconnected event, and it re-fires each
 * event on peer with the same sender and arguments. Every further run adds another listener, so
 * peer would then receive duplicates.
 */
package app.speech;

import com.microsoft.cognitiveservices.speech.Connection;

/**
 * Passes the connection's disconnected events on to peer.
 */
public final class ConnectionCloseTask implements Runnable
{
    public final Connection peer;
    public final Connection connection;

    public ConnectionCloseTask(final Connection connection, final Connection peer)
    {
        this.connection = connection;
        this.peer = peer;
    }

    @Override
    public final void run()
    {
        this.connection.disconnected.addEventListener((sender, e) -> this.peer.disconnected.fireEvent(sender, e));
    }
}
