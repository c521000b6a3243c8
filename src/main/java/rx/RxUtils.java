/*
 * Each method forwards to util.RxUtils. withAuth goes to the session step, while combine,
 * handleErrors and handleResponse all go to the same handleErrors, so those three give the same
 * result for the same input.
 */
package rx;

import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;
import network.ServiceErrorController;

/** The steps the API classes put on a call, as util.RxUtils takes them, under these names. */
public final class RxUtils {
    /**
     * The private constructor leaves only the static methods.
     */
    private RxUtils() {
    }

    public static base.Observable2 withAuth(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    public static base.Observable2 combine(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }

    public static base.Observable2 handleErrors(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }

    public static base.Observable2 handleResponse(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }
}
