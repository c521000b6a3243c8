/*
 * One-way request sent with message code 2. It completes with null only when the reply sets "ack"
 * to true, and fails otherwise, including when the flag is absent.
 */
package app.ipc;

import android.os.Bundle;

public final class OneWayRequest extends PendingRequest<Void> {
    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new IpcFailure("Invalid response to one way request"));
        }
    }

    public OneWayRequest(int requestId, Bundle bundle) {
        super(requestId, 2, bundle);
    }
}
