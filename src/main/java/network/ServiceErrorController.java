package network;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app-wide stream of failed API calls. ApiRequestController posts each error answer here as
 * an ApiResult; screens subscribe and show the server's message for the requests they made.
 * Every instance shares the one stream; the accessors are the names the screens use for it.
 */
public final class ServiceErrorController {
    private static final PublishSubject<ApiResult> subject = PublishSubject.create();

    public static final ServiceErrorController INSTANCE = new ServiceErrorController();
    public static final ServiceErrorController instance = INSTANCE;
    public static final Companion Companion = new Companion();
    public static final vv.e_2<ApiResult> errors = new Stream();

    public final void post(ApiResult result) {
        subject.onNext(result);
    }

    /** A call that failed before any answer (no network, timeout): its cause is logged. */
    public final void report(Throwable error) {
        Log.w("ServiceErrorController", error);
    }

    public final vv.e_2<ApiResult> getErrors() {
        return errors;
    }

    public final vv.e_2<ApiResult> getObservable() {
        return errors;
    }

    public final vv.e_2<ApiResult> createObservable() {
        return errors;
    }

    public final vv.e_2<ApiResult> serviceStatus() {
        return errors;
    }

    public static vv.e_2<ApiResult> errors() {
        return errors;
    }

    public static vv.e_2<ApiResult> observeErrors() {
        return errors;
    }

    public static vv.e_2<ApiResult> observe() {
        return errors;
    }

    public static vv.e_2<ApiResult> events() {
        return errors;
    }

    public static vv.e_2<ApiResult> subscribeToResponseErrors() {
        return errors;
    }

    /** The stream under the names some screens reach it by. */
    public static final class Companion {
        public final vv.e_2<ApiResult> getErrors() {
            return errors;
        }

        public final vv.e_2<ApiResult> getErrorObservable() {
            return errors;
        }

        public final vv.e_2<ApiResult> errors() {
            return errors;
        }
    }

    private static final class Stream extends vv.e_2<ApiResult> {
        @Override
        protected void subscribeActual(Observer<? super ApiResult> observer) {
            subject.subscribe(observer);
        }
    }
}
