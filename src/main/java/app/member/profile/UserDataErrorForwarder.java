/*
 * Turns a failure while loading user data into a value. apply writes a LanguageError holding the
 * Throwable to the startup state through k and returns Boolean FALSE; MaintenanceCheck attaches it
 * after ProfileCombiner.
 */
package app.member.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataErrorForwarder implements io.reactivex.rxjava3.functions.Function {

    public final StartupViewModel viewModel;

    public UserDataErrorForwarder(StartupViewModel startupViewModel) {
        this.viewModel = startupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        StartupViewModel startupViewModel = this.viewModel;
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(startupViewModel, "this$0");
        Intrinsics.checkNotNullParameter(th2, "it");
        startupViewModel.getStartupState().k(new StartupViewModel.LanguageState.LanguageError(th2));
        return Boolean.FALSE;
    }
}
