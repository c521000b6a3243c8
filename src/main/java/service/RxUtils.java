package service;

import io.reactivex.rxjava3.core.Single;
import network.ServiceErrorController;

/** The app's call steps under the name these files use; see {@link util.RxUtils}. */
public final class RxUtils {
    private RxUtils() {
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
