package app.speech;

import com.microsoft.cognitiveservices.speech.Connection;

/**
 * Only peer goes into the static Connection.f; both arguments of the call come from connection.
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
        // peer is added before the call; the call reads connection's own b value, not peer's.
        Connection.f.add(this.peer);
        Connection.c(this.connection, connection.b.getValue());
    }
}
