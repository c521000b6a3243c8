package network;

import io.reactivex.rxjava3.core.Single;

/** The app's call steps under the name these files use; see {@link util.RxUtils}. */
public final class ApiResponses {
    private ApiResponses() {
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 handle(Single<?> single, ServiceErrorController errorHandler) {
        return util.RxUtils.handleErrors(single, errorHandler);
    }
}
