/*
 * Turns a failure in the service-status step into a value. apply writes a LanguageError holding
 * the Throwable to the view model's startup state through k and returns Boolean FALSE instead of
 * the error.
 */
package app.member.profile;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageErrorForwarder implements io.reactivex.rxjava3.functions.Function {
    public final StartupViewModel viewModel;

    public LanguageErrorForwarder(StartupViewModel startupViewModel) {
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
