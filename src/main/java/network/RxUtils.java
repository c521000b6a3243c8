/*
 * Static forwards from the network package to util.RxUtils. Each method passes its Single and its
 * auth manager or error controller straight on, and returns the Observable2 it gets back. None of
 * them adds a step of its own.
 */
package network;

import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;
import network.ServiceErrorController;

/** The app's call steps under the name these files use; see {@link util.RxUtils}. */
public final class RxUtils {
    /**
     * The private constructor leaves only the static methods to call.
     */
    private RxUtils() {
    }

    /**
     * The raw Observable2 return type drops the element type, so callers cast the result to the
     * type they expect, as handleServiceErrors does.
     */
    @SuppressWarnings("rawtypes")
    public static base.Observable2 withAuth(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 toResource(Single<?> single, AuthManager authManager) {
        return util.RxUtils.toResource(single, authManager);
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 mapResponse(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.mapResponse(single, errorHandler);
    }
    @SuppressWarnings("rawtypes")
    public static base.Observable2 withErrorHandling(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.withErrorHandling(single, errorHandler);
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 applyErrorHandling(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.applyErrorHandling(single, errorHandler);
    }
}
