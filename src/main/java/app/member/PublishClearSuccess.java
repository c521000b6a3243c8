package app.member;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import kotlin.Unit;

public final class PublishClearSuccess extends i_2 implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // authManager is cleared before the shared Cleared instance is published, so observers see
        // it already cleared.
        viewModel.authManager.clear();
        viewModel.getResetSubject().onNext(ProfileViewModel.ClearState.Cleared.INSTANCE);
        return Unit.INSTANCE;
    }

    public PublishClearSuccess(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
