/*
 * Decides what follows the maintenance lookup from its y_2 response, read through the status a.d
 * and the body b. A planned-maintenance answer is written to the maintenance state and ends in
 * TRUE. A 404 means no maintenance: it resets that state to IdleState and moves on to loading user
 * data unless the user is a guest. Every other status throws ServiceUnavailableException.
 */
package app.member.profile;

import auth.AuthManager;

import app.location.ServiceUnavailableException;

import com.dratelix.data.model.MaintenanceResponse;
import com.dratelix.data.model.MemberResponse;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.y_2;

public final class MaintenanceCheck<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final StartupViewModel viewModel;

    public MaintenanceCheck(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) throws ServiceUnavailableException {
        y_2 maintenanceResource = (y_2) obj;
        Intrinsics.checkNotNullParameter(maintenanceResource, "response");
        // 204, or a body with a status from 200 to 400, means a planned maintenance was returned.
        boolean maintenanceInProgress = false;
        // For example, 204 with no body counts as maintenance, but 200 with a null body does not;
        // it falls through to the switch and throws.
        if (maintenanceResource.a.d != 204) {
            int responseBody = maintenanceResource.b != null ? 1 : 0;

            if (responseBody != 0) {
                int statusCode = maintenanceResource.a.d;
                // getLast() of IntRange(200, 400) is 400, so the bound is inclusive and 400 with a
                // body is also treated as maintenance.
                if (200 <= statusCode && statusCode <= new kotlin.ranges.IntRange(200, 400).getLast()) {
                    maintenanceInProgress = true;
                }
            }
        } else {
            maintenanceInProgress = true;
        }
        if (maintenanceInProgress) {
            MaintenanceResponse maintenanceResponse = (MaintenanceResponse) maintenanceResource.b;
            // With 204 and no body there is nothing to show, so the state is left as it is while
            // TRUE is still returned.
            if (maintenanceResponse != null) {
                viewModel.getMaintenanceState().k(new StartupViewModel.MaintenanceState.PlannedMaintenance(maintenanceResponse));
            }
            return vv.i_2.d(Boolean.TRUE);
        }

        switch (maintenanceResource.a.d) {
            case 404:
                viewModel.getMaintenanceState().k(StartupViewModel.MaintenanceState.IdleState.INSTANCE);
                StartupViewModel vm = viewModel;

                vv.i_2 result;
                // Guests skip the profile fetch and get FALSE directly; the role is read from the
                // injected authManager.
                if (vm.authManager.getUserRole() == AuthManager.UserRole.GUEST) {
                    result = vv.i_2.d(Boolean.FALSE);
                } else {
                    vv.i_2<? extends y_2<MemberResponse>> memberObs = vm.userProfileRepository.fetchMember();
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    // Member, product and device data are each given Schedulers.io() through i and
                    // merged by ProfileCombiner. UserDataErrorForwarder turns a failure into
                    // LanguageError plus FALSE.
                    result = vv.i_2.j(memberObs.i(scheduler)
                            , vm.plateProductRepository.getProducts().i(scheduler)
                            , vm.deviceInfo.create().i(scheduler)
                            , new ProfileCombiner(vm)).g(new UserDataErrorForwarder(vm));
                }

                return result;
            // 500, 503 and any unlisted status, such as 401, all end in the same exception.
            case 500:
            case 503:
                throw new ServiceUnavailableException();
            default:
                throw new ServiceUnavailableException();
        }
    }
}
