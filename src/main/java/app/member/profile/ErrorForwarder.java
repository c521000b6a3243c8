/*
 * Turns a failure into a plain result. apply casts its argument to Throwable, stores an ErrorState
 * holding it on the view model's maintenance state through k, and returns Boolean FALSE in place
 * of the error.
 */
package app.member.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder implements io.reactivex.rxjava3.functions.Function {
    public final StartupViewModel viewModel;

    public ErrorForwarder(StartupViewModel startupViewModel) {
        this.viewModel = startupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        StartupViewModel startupViewModel = this.viewModel;
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(startupViewModel, "this$0");
        Intrinsics.checkNotNullParameter(th2, "it");
        startupViewModel.getMaintenanceState().k(new StartupViewModel.MaintenanceState.ErrorState(th2));
        return Boolean.FALSE;
    }
}
