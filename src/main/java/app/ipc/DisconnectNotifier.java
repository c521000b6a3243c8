/*
 * Runnable that fails the IPC client with code 2 and a service-disconnected message when it runs.
 */
package app.ipc;

public final class DisconnectNotifier implements Runnable {
    public final Object client;

    public DisconnectNotifier(Object client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ((IpcClient) client).fail(2, "Service disconnected");
    }
}
