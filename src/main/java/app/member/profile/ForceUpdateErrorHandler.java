/*
 * On a Throwable, invoke writes a ForceUpdateError to the view model's force-update state through
 * k and returns Unit.
 */
package app.member.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ForceUpdateErrorHandler extends gx.i_2 implements Function1<Throwable, kotlin.Unit> {
    public final StartupViewModel viewModel;

    public ForceUpdateErrorHandler(StartupViewModel startupViewModel) {

        super(1);
        this.viewModel = startupViewModel;
    }

    @Override
    public final kotlin.Unit invoke(Throwable th2) {
        Intrinsics.checkNotNullParameter(th2, "it");
        // The Throwable is not passed on, and ForceUpdateError stores no cause, so every failure
        // yields an equal error value.
        this.viewModel.getForceUpdateState().k(new StartupViewModel.ForceUpdateState.ForceUpdateError(null, 1, null));
        return kotlin.Unit.INSTANCE;
    }
}
