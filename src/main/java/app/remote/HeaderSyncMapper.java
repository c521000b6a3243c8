package app.remote;

import auth.AuthManager;

/**
 * Hands the response headers to the auth manager and emits the response again.
 */
public final class HeaderSyncMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final PaymentRequester owner;

    public HeaderSyncMapper(PaymentRequester paymentRequester) {
        this.owner = paymentRequester;
    }

    /**
     * Headers go to the auth manager before the response is emitted again, so later steps see
     * updated auth state.
     */
    @Override
    public final Object apply(Object obj) {
        qz.y_2 resource = (qz.y_2) obj;
        // The auth manager comes from the owning requester on every call.
        AuthManager authManager = this.owner.authManager;
        dy.r_2 headers = resource.a.f;
        authManager.updateHeaders(headers);
        return vv.i_2.d(resource);
    }
}
