/*
 * Running the task adds one listener to connection's messageReceived event, and it re-fires each
 * message on peer with the same sender and arguments. Every extra run adds another listener, so
 * peer sees duplicates.
 */
package app.speech;

import com.microsoft.cognitiveservices.speech.Connection;

/**
 * Passes the connection's messageReceived events on to peer.
 */
public final class ConnectionSendTask implements Runnable
{
    public final Connection peer;
    public final Connection connection;

    public ConnectionSendTask(final Connection connection, final Connection peer)
    {
        this.connection = connection;
        this.peer = peer;
    }

    @Override
    public final void run()
    {
        this.connection.messageReceived.addEventListener((sender, e) -> this.peer.messageReceived.fireEvent(sender, e));
    }
}
