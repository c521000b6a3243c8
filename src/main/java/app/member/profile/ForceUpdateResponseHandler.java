/*
 * Converts a force-update result y_2 into a value on the view model's force-update state. It
 * writes a ForceUpdateSuccess carrying the body when a() holds and the body b is present, and a
 * ForceUpdateError otherwise.
 */
package app.member.profile;

import com.dratelix.data.model.ForceUpdateResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.retrofit.y_2;

import kotlin.Unit;

public final class ForceUpdateResponseHandler extends gx.i_2 implements Function1<y_2, kotlin.Unit> {
    public final StartupViewModel viewModel;

    public ForceUpdateResponseHandler(StartupViewModel startupViewModel) {

        super(1);
        this.viewModel = startupViewModel;
    }

    @Override
    public final kotlin.Unit invoke(y_2 resource) {

        Intrinsics.checkNotNullParameter(resource, "version");
        // When a() is false, the body is never looked at and the state gets the same error as for
        // a missing body.
        if (resource.a()) {
            ForceUpdateResponse forceUpdateResponse = (ForceUpdateResponse) resource.b;
            // A passing a() with a null body still counts as an error, so ForceUpdateSuccess
            // always holds a non-null response.
            if (forceUpdateResponse != null) {
                this.viewModel.getForceUpdateState().k(new StartupViewModel.ForceUpdateState.ForceUpdateSuccess(forceUpdateResponse));
            } else {
                this.viewModel.getForceUpdateState().k(new StartupViewModel.ForceUpdateState.ForceUpdateError(null, 1, null));
            }
        } else {
            this.viewModel.getForceUpdateState().k(new StartupViewModel.ForceUpdateState.ForceUpdateError(null, 1, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
