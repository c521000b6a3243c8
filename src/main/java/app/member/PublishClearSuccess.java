/*
 * Clears the view model's auth manager, then publishes ClearState.Cleared on the reset subject;
 * the argument is ignored.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PublishClearSuccess extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Clearing first means subscribers reacting to Cleared already see the cleared auth state.
        viewModel.authManager.clear();
        viewModel.getResetSubject().onNext(ProfileViewModel.ClearState.Cleared.INSTANCE);
        return Unit.INSTANCE;
    }

    public PublishClearSuccess(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
