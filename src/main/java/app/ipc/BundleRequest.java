/*
 * Request that expects a reply: it is sent with message code 1 and completes with the reply's
 * nested "data" bundle, or with Bundle.EMPTY when the reply has none.
 */
package app.ipc;

import android.os.Bundle;

public final class BundleRequest extends PendingRequest<Bundle> {
    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);
    }

    public BundleRequest(int requestId, Bundle bundle) {
        super(requestId, 1, bundle);
    }
}
