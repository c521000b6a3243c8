package rxutil;

import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;
import network.ServiceErrorController;

/** The app's call steps under the names these files use; see {@link util.RxUtils}. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Hands the response headers to AuthManager (the session header). */
    public static base.Observable2 combine(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    /** Reports a call that failed without an answer to the API's ServiceErrorController. */
    public static base.Observable2 applyConfig(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }

    /** Reports a call that failed without an answer to the API's ServiceErrorController. */
    public static base.Observable2 customFlatMap(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }

    /** The session step (util.RxUtils.withAuth) under the other names these files call it by. */
    public static base.Observable2 withAuth(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    public static base.Observable2 applyAuth(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    public static base.Observable2 authorize(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }
}
