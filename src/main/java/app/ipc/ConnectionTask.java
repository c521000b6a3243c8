/*
 * Runnable that finishes one of two connection steps, chosen by which constructor built it. The
 * IpcClient form installs a bound service's binder on the client and starts the request-sending
 * loop. The sign-in form passes a sign-in response to the coordinator's ApiConnection callback,
 * either handing over account access and scopes or reporting a failure, and then disconnects the
 * sign-in client.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import account.AccountAccessor;
import account.AccountResolution;

import apiclient.ApiConnection;
import apiclient.SignInCallback;
import apiclient.SignInCoordinator;

import auth.SignInClientBuilder;

import java.util.Objects;
import java.util.Set;

import signin.SignInResponse;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object binder;

    public ConnectionTask(IpcClient target, IBinder binder) {
        this.kind = 0;
        this.target = target;
        this.binder = binder;
    }

    /**
     * The coordinator goes into binder and the response into target, the reverse of what the field
     * names suggest. The default branch of run reads them in that same order.
     */
    public ConnectionTask(SignInCoordinator target, SignInResponse response) {
        this.kind = 1;
        this.binder = target;
        this.target = response;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IpcClient client = (IpcClient) target;
                IBinder service = (IBinder) binder;
                // Both the holder assignment and the state change happen under the client's lock.
                // The sending loop reads state under that same lock, so it sees them together.
                synchronized (client) {
                    if (service == null) {
                        client.fail(0, "Null service connection");
                    } else {
                        try {
                            // Wrapping the binder can throw RemoteException. The client is then
                            // failed with code 0 and never reaches state 2, so no sending loop
                            // starts.
                            client.messengerHolder = new MessengerHolder(service);
                        } catch (RemoteException e) {
                            client.fail(0, e.getMessage());
                            return;
                        }
                        // State 2 is what the ClientTaskRunner kind 0 loop requires, so it is set
                        // before that loop is queued on the owner's executor.
                        client.state = 2;
                        ClientTaskRunner task = new ClientTaskRunner(client, 0);
                        client.owner.executor.execute(task);
                    }
                }
                return;
            }
            default: {
                SignInCoordinator coordinator = (SignInCoordinator) binder;
                SignInResponse response = (SignInResponse) target;
                SignInClientBuilder builder = SignInCoordinator.clientBuilder;
                ConnectionResult connectionResult = response.connectionResult;
                // Success is checked at two levels: first the sign-in result, then the account
                // resolution inside it. A failure at either level is passed to handleFailure.
                if (connectionResult.isSuccess()) {
                    AccountResolution resolution = response.resolution;
                    Objects.requireNonNull(resolution, "null reference");
                    ConnectionResult connectionResult2 = resolution.connectionResult;
                    if (!connectionResult2.isSuccess()) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        ((ApiConnection) coordinator.callback).handleFailure(connectionResult2);
                        // This path disconnects and returns early, so it never reaches the shared
                        // disconnect below a second time.
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    SignInCallback callback = coordinator.callback;
                    AccountAccessor accessor = resolution.getAccountAccessor();
                    Set<Scope> scopes = coordinator.scopes;
                    ApiConnection connection = (ApiConnection) callback;
                    Objects.requireNonNull(connection);
                    // A missing account accessor or missing scopes is reported as a failure with a
                    // new ConnectionResult instead of storing nulls on the connection.
                    if (accessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.handleFailure(new ConnectionResult(4, null, null));
                    } else {
                        connection.accountAccessor = accessor;
                        connection.scopes = scopes;
                        // The accessor and scopes are always stored. connectWithAccount is called
                        // now only if the connection is already ready.
                        if (connection.ready) {
                            connection.client.connectWithAccount(accessor, scopes);
                        }
                    }
                } else {
                    ((ApiConnection) coordinator.callback).handleFailure(connectionResult);
                }
                // Every path through this branch ends with the sign-in client disconnected,
                // whether sign-in succeeded or failed.
                coordinator.signInClient.disconnect();
                return;
            }
        }
    }
}
