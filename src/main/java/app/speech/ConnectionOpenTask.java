/*
 * Running the task adds one listener to connection's connected event, and it re-fires each event
 * on peer with the same sender and arguments. Each extra run adds another listener, so peer gets
 * duplicates.
 */
package app.speech;

import com.microsoft.cognitiveservices.speech.Connection;

/**
 * Passes the connection's connected events on to peer.
 */
public final class ConnectionOpenTask implements Runnable
{
    public final Connection peer;
    public final Connection connection;

    public ConnectionOpenTask(final Connection connection, final Connection peer)
    {
        this.connection = connection;
        this.peer = peer;
    }

    @Override
    public final void run()
    {
        this.connection.connected.addEventListener((sender, e) -> this.peer.connected.fireEvent(sender, e));
    }
}
