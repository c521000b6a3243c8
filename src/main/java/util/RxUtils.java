package util;

import app.retrofit.Response;
import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import network.ServiceErrorController;

/**
 * The steps that the API classes put on each call: withAuth hands every response's headers to
 * AuthManager (which keeps the session header the server sends), and the error steps report a
 * call that failed without an answer to the API's ServiceErrorController. Each returns the call
 * as an Observable2.
 */
public final class RxUtils {
    private RxUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 withAuth(Single<?> single, AuthManager authManager) {
        return new Call<>(single.doOnSuccess(result -> {
            if (result instanceof Response) {
                authManager.updateHeaders(((Response<?>) result).headers());
            }
        }));
    }

    public static base.Observable2 toResource(Single<?> single, AuthManager authManager) {
        return withAuth(single, authManager);
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 handleErrors(Single<?> single, ServiceErrorController errorHandler) {
        return new Call<>(single.doOnError(errorHandler::report));
    }

    public static base.Observable2 withErrorHandling(Single<?> single, ServiceErrorController errorHandler) {
        return handleErrors(single, errorHandler);
    }

    public static base.Observable2 applyErrorHandling(Single<?> single, ServiceErrorController errorHandler) {
        return handleErrors(single, errorHandler);
    }

    public static base.Observable2 mapResponse(Single<?> single, ServiceErrorController errorHandler) {
        return handleErrors(single, errorHandler);
    }

    /** One call's Single under the app's names. */
    static final class Call<T> extends base.Observable2<T> {
        private final SingleSource<T> source;

        Call(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
