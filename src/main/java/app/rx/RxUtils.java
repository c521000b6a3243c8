/*
 * Forwards each call step to util.RxUtils and returns what it returns for the same single and
 * handler or auth manager. Several names here map to util methods of other names, and two of them
 * share one target.
 */
package app.rx;

import auth.AuthManager;

import network.ServiceErrorController;

/** The steps the API classes put on a call, as util.RxUtils takes them, under these names. */
public final class RxUtils {
    private RxUtils() {
    }

    public static base.Observable2 withAuth(io.reactivex.rxjava3.core.Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    /**
     * Goes to util.RxUtils.toResource, not to a method named wrapResource.
     */
    public static base.Observable2 wrapResource(io.reactivex.rxjava3.core.Single<?> single, AuthManager authManager) {
        return util.RxUtils.toResource(single, authManager);
    }

    /**
     * Goes to util.RxUtils.withErrorHandling.
     */
    public static base.Observable2 wrap(io.reactivex.rxjava3.core.Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.withErrorHandling(single, errorHandler);
    }

    public static base.Observable2 mapResponse(io.reactivex.rxjava3.core.Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.mapResponse(single, errorHandler);
    }

    /**
     * Same target as mapResponse, so the two names give the same result.
     */
    public static base.Observable2 handleResponse(io.reactivex.rxjava3.core.Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.mapResponse(single, errorHandler);
    }

    public static base.Observable2 applyErrorHandling(io.reactivex.rxjava3.core.Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.applyErrorHandling(single, errorHandler);
    }
}
