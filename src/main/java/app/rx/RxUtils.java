package app.rx;

import auth.AuthManager;

import network.ServiceErrorController;

/** The steps the API classes put on a call, as util.RxUtils takes them, under these names. */
public final class RxUtils {
    private RxUtils() {
    }

    public static base.Observable2 withAuth(vv.i_2<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }

    public static base.Observable2 wrapResource(vv.i_2<?> single, AuthManager authManager) {
        return util.RxUtils.toResource(single, authManager);
    }

    public static base.Observable2 wrap(vv.i_2<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.withErrorHandling(single, errorHandler);
    }

    public static base.Observable2 mapResponse(vv.i_2<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.mapResponse(single, errorHandler);
    }

    public static base.Observable2 handleResponse(vv.i_2<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.mapResponse(single, errorHandler);
    }

    public static base.Observable2 applyErrorHandling(vv.i_2<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.applyErrorHandling(single, errorHandler);
    }
}
