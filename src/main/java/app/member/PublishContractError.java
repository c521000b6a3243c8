/*
 * Error callback that casts its argument to Throwable and publishes ContractUpdateState.Failure
 * with it on the contract subject. UpdateContractCheck passes it to kw.a_2.b together with
 * HandleContractUpdate.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PublishContractError extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getContractSubject().onNext(new ProfileViewModel.ContractUpdateState.Failure(th));
        return Unit.INSTANCE;
    }

    public PublishContractError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
