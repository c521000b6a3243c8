package app.evroren;

import io.reactivex.rxjava3.core.Single;

import network.ServiceErrorController;

/** The error step the API classes put on a call, as util.RxUtils takes it, under these names. */
public final class RxUtils {
    private RxUtils() {
    }

    public static base.Observable2 mapErrors(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }

    public static base.Observable2 handleErrors(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }
}
