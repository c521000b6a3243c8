/*
 * Routes the service-status response y_2 that loadLanguage fetches. A success starts the next
 * request, forceUpdateRepository.loadData, whose result MaintenanceCheck judges. Any other status
 * is turned into an exception chosen by its code.
 */
package app.member.profile;

import app.location.NetworkTimeoutException;
import app.location.ServiceUnavailableException;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.y_2;

public final class ResponseRouter<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final StartupViewModel viewModel;

    public ResponseRouter(StartupViewModel startupViewModel) {
        this.viewModel = startupViewModel;
    }

    @Override
    public final Object apply(Object obj) throws ServiceUnavailableException, NetworkTimeoutException {
        StartupViewModel startupViewModel = this.viewModel;
        y_2 resource = (y_2) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        // 204, or a body with a status from 200 to 400, counts as success.
        boolean maintenanceEnded = false;
        // For example, 204 passes even without a body and 200 with a body passes, while 200
        // without a body and 401 both fall to the switch.
        if (resource.a.d != 204) {
            int body = resource.b != null ? 1 : 0;

            if (body != 0) {
                int statusCode = resource.a.d;
                if (200 <= statusCode && statusCode <= new kotlin.ranges.IntRange(200, 400).getLast()) {
                    maintenanceEnded = true;
                }
            }
        } else {
            maintenanceEnded = true;
        }

        if (maintenanceEnded) {
            vv.i_2 observable = startupViewModel.forceUpdateRepository.loadData();
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
            // The request is bound through bindLifecycle on Schedulers.io(), given the main thread
            // through f, then continued with MaintenanceCheck. Through g, ErrorForwarder turns its
            // failures into ErrorState and FALSE.
            return startupViewModel.bindLifecycle(observable, scheduler)
                    .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .c(new MaintenanceCheck<>(startupViewModel)).g(new ErrorForwarder(startupViewModel));
        }
        switch (resource.a.d) {
            // Only 408 and 599 give NetworkTimeoutException; 500, 503 and every other code give
            // ServiceUnavailableException.
            case 408:
            case 599:
                throw new NetworkTimeoutException();
            case 503:
                throw new ServiceUnavailableException();
            case 500:
                throw new ServiceUnavailableException();
            default:
                throw new ServiceUnavailableException();
        }
    }
}
